/*
 * Wraps the course cancellation reminder layout in typed view references. Both inflate overloads
 * create the tree from R.layout.activity_course_cancellation_reminder and pass its root to bind.
 * bind finds the refresh layout and the list by id and throws if either is absent, so a returned
 * binding has every field set.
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

public final class ActivityCourseCancellationReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvCancellationReminder;

  /**
   * Same object as rootView, kept as a second public reference.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCourseCancellationReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvCancellationReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvCancellationReminder = mRvCancellationReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCancellationReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCancellationReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens through addView below.
    // Passing attachToParent as true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_cancellation_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCancellationReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if mRefresh is found but the list is not, the message names
    // mRvCancellationReminder.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvCancellationReminder;
      RecyclerView mRvCancellationReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvCancellationReminder == null) {
        break missingId;
      }

      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCourseCancellationReminderBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvCancellationReminder, main);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
