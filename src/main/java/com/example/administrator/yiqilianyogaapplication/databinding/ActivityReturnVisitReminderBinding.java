/*
 * Turns the activity_return_visit_reminder layout into an object holding typed references to its
 * root LinearLayoutCompat, a SmartRefreshLayout and a RecyclerView. Both inflate overloads end in
 * bind, which looks up each child by id and throws before construction if one is absent, so every
 * instance holds non-null views.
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

public final class ActivityReturnVisitReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvReturnVisitReminder;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityReturnVisitReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvReturnVisitReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvReturnVisitReminder = mRvReturnVisitReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnVisitReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnVisitReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned instead of the parent; parent
    // only supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_return_visit_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnVisitReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvReturnVisitReminder;
      RecyclerView mRvReturnVisitReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvReturnVisitReminder == null) {
        break missingId;
      }

      // main is the root itself, so main and getRoot() are the same object; the cast throws
      // ClassCastException if the bound view is not a LinearLayoutCompat.
      LinearLayoutCompat mainHead = (LinearLayoutCompat) rootView;

      return new ActivityReturnVisitReminderBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvReturnVisitReminder, mainHead);
    }
    // If both children are absent, id still holds R.id.mRefresh at the break, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
