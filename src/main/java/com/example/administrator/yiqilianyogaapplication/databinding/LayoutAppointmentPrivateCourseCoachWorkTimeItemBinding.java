/*
 * Wraps a row whose root view is itself the only bound widget, a ShapeTextView, so no child
 * lookups are needed and rootView and mTvWorkTime end up as the same object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutAppointmentPrivateCourseCoachWorkTimeItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView mTvWorkTime;

  private LayoutAppointmentPrivateCourseCoachWorkTimeItemBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView mTvWorkTime) {
    this.rootView = rootView;
    this.mTvWorkTime = mTvWorkTime;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentPrivateCourseCoachWorkTimeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentPrivateCourseCoachWorkTimeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind always receives the inflated text view rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_appointment_private_course_coach_work_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentPrivateCourseCoachWorkTimeItemBinding bind(@NonNull View rootView) {
    // Explicit null guard, since no lookup here would otherwise fail first; a root of any other
    // type still fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as the root, so setting text through either field changes one view.
    ShapeTextView mTvWorkTime = (ShapeTextView) rootView;

    return new LayoutAppointmentPrivateCourseCoachWorkTimeItemBinding((ShapeTextView) rootView,
        mTvWorkTime);
  }
}
