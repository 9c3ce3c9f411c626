/*
 * Binds the private-appointment reminder layout to typed view references. inflate builds the view
 * tree from the layout resource and passes its root to bind, which looks up the refresh layout and
 * the recycler view by id and wraps them with the root. The root is kept twice, privately for
 * getRoot and publicly as main, so both give the same LinearLayoutCompat. Instances come only from
 * bind, so a binding exists only once both child views were found.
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

public final class ActivityPrivateAppointmentRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvPrivateAppointmentReminder;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityPrivateAppointmentRemindBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh,
      @NonNull RecyclerView mRvPrivateAppointmentReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvPrivateAppointmentReminder = mRvPrivateAppointmentReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateAppointmentRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateAppointmentRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent supply the root's layout params;
    // attaching is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_appointment_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateAppointmentRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvPrivateAppointmentReminder;
      RecyclerView mRvPrivateAppointmentReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvPrivateAppointmentReminder == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayoutCompat, or this cast throws
      // ClassCastException instead of the missing-view exception below.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityPrivateAppointmentRemindBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvPrivateAppointmentReminder, main);
    }
    // id still holds the failed lookup: if mRefresh is absent, id is R.id.mRefresh and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
