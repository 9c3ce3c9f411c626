/*
 * Binds the activity_leave_expire_remind layout: a SmartRefreshLayout, a RecyclerView and the root
 * LinearLayoutCompat. inflate builds the tree and passes its root to bind. bind checks mRefresh
 * and then mRvLeaveReminder, and throws a NullPointerException naming the first one missing. The
 * root is taken by cast because the child lookup searches only below it.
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

public final class ActivityLeaveExpireRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public field main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvLeaveReminder;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ActivityLeaveExpireRemindBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvLeaveReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvLeaveReminder = mRvLeaveReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveExpireRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveExpireRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so inflate returns the layout root rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leave_expire_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveExpireRemindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // mRefresh is checked before mRvLeaveReminder, so if both are missing the message names
    // mRefresh.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvLeaveReminder;
      RecyclerView mRvLeaveReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvLeaveReminder == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, before any
      // binding is made.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityLeaveExpireRemindBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvLeaveReminder, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
