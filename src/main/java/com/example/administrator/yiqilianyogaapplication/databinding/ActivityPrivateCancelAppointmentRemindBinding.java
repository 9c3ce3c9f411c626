/*
 * Binds the private cancel-appointment reminder layout to typed view references. Either inflate
 * overload builds the view tree and defers to bind, which resolves the refresh layout and then the
 * recycler view by id beneath the given root. bind creates the binding only when both are found.
 * The root is exposed both through getRoot and as the public field main, which refer to the same
 * view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPrivateCancelAppointmentRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvPrivateCancelAppointmentReminder;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityPrivateCancelAppointmentRemindBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh,
      @NonNull RecyclerView mRvPrivateCancelAppointmentReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvPrivateCancelAppointmentReminder = mRvPrivateCancelAppointmentReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateCancelAppointmentRemindBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateCancelAppointmentRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens separately through addView, so
    // passing attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_private_cancel_appointment_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateCancelAppointmentRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      // Checked only after mRefresh was found, so when both views are absent the reported id is
      // R.id.mRefresh.
      id = R.id.mRvPrivateCancelAppointmentReminder;
      RecyclerView mRvPrivateCancelAppointmentReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvPrivateCancelAppointmentReminder == null) {
        break missingId;
      }

      // The root itself serves as main, so a layout whose root is not a LinearLayoutCompat fails
      // this cast with ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityPrivateCancelAppointmentRemindBinding((LinearLayoutCompat) rootView,
          mRefresh, mRvPrivateCancelAppointmentReminder, main);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
