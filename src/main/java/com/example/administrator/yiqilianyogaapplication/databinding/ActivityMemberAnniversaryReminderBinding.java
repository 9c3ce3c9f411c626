/*
 * Binds the activity_member_anniversary_reminder layout, exposing a SmartRefreshLayout and a
 * RecyclerView under a LinearLayoutCompat root. inflate creates the tree and hands its root to
 * bind. bind looks up both children by id, refresh layout first, and throws if either is absent,
 * so a binding is built only when both exist.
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

public final class ActivityMemberAnniversaryReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvAnniversaryReminder;

  /**
   * The same object as rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ActivityMemberAnniversaryReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvAnniversaryReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvAnniversaryReminder = mRvAnniversaryReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberAnniversaryReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberAnniversaryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. The addView below then
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_anniversary_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberAnniversaryReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup exits this block with id set to the id just tried. With both children
    // missing, only mRefresh is named.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvAnniversaryReminder;
      RecyclerView mRvAnniversaryReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvAnniversaryReminder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is of another type.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMemberAnniversaryReminderBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvAnniversaryReminder, main);
    }
    // getResourceName gives the package:id/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
