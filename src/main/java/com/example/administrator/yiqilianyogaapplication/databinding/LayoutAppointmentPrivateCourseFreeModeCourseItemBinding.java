/*
 * Binds a small course entry, laid out in a LinearLayoutCompat, that shows a course name and its
 * duration. bind looks up the two text views by id, duration first, and fails with a message
 * naming whichever one is absent. Both inflate overloads end in bind, so every instance holds
 * references into one inflated tree.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutAppointmentPrivateCourseFreeModeCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvCourseDuration;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  private LayoutAppointmentPrivateCourseFreeModeCourseItemBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView mTvCourseDuration,
      @NonNull AppCompatTextView mTvCourseName) {
    this.rootView = rootView;
    this.mTvCourseDuration = mTvCourseDuration;
    this.mTvCourseName = mTvCourseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentPrivateCourseFreeModeCourseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentPrivateCourseFreeModeCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_appointment_private_course_free_mode_course_item, parent, false);
    // addView requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentPrivateCourseFreeModeCourseItemBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id stays at R.id.mTvCourseDuration and the name lookup is never
      // tried.
      id = R.id.mTvCourseDuration;
      AppCompatTextView mTvCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseDuration == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is another type throws ClassCastException here.
      return new LayoutAppointmentPrivateCourseFreeModeCourseItemBinding(
          (LinearLayoutCompat) rootView, mTvCourseDuration, mTvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
