/*
 * Binds the private course appointment list item layout, whose root is a ConstraintLayout, to ten
 * typed fields: two buttons, a course image, a state container, a rating bar and five text views.
 * The inflate overloads inflate the layout and delegate to bind. bind resolves every child by id
 * and either returns a fully populated instance or throws, so no field is ever left null. Callers
 * keep the instance and set text, images, the rating and click listeners through the fields
 * instead of calling findViewById themselves.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SimpleRatingBar;
import com.hjq.shape.view.ShapeTextView;

import net.csdn.roundview.RoundImageView;

public final class LayoutSchedulingAppointmentPrivateCourseListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView mBtnAppointment;

  @NonNull
  public final ShapeTextView mBtnPatch;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final LinearLayoutCompat mLlStateBody;

  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final AppCompatTextView mTvLevelHint;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  private LayoutSchedulingAppointmentPrivateCourseListItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ShapeTextView mBtnAppointment,
      @NonNull ShapeTextView mBtnPatch, @NonNull RoundImageView mIvCoursePic,
      @NonNull LinearLayoutCompat mLlStateBody, @NonNull SimpleRatingBar mRabItemLevel,
      @NonNull AppCompatTextView mTvCoachName, @NonNull AppCompatTextView mTvCourseName,
      @NonNull AppCompatTextView mTvCourseTime, @NonNull AppCompatTextView mTvLevelHint,
      @NonNull AppCompatTextView mTvRoomName) {
    this.rootView = rootView;
    this.mBtnAppointment = mBtnAppointment;
    this.mBtnPatch = mBtnPatch;
    this.mIvCoursePic = mIvCoursePic;
    this.mLlStateBody = mLlStateBody;
    this.mRabItemLevel = mRabItemLevel;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseTime = mTvCourseTime;
    this.mTvLevelHint = mTvLevelHint;
    this.mTvRoomName = mTvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchedulingAppointmentPrivateCourseListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchedulingAppointmentPrivateCourseListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, and attaching happens below, so root is
    // always the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_scheduling_appointment_private_course_list_item, parent, false);
    // Passing true with a null parent makes addView fail with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchedulingAppointmentPrivateCourseListItemBinding bind(
      @NonNull View rootView) {
    int id;
    // The lookups run in field order, so only the first missing id is reported. If both mBtnPatch
    // and mTvCourseTime are absent, the message names mBtnPatch, because the break happens before
    // the later lookup runs.
    missingId: {
      id = R.id.mBtnAppointment;
      ShapeTextView mBtnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAppointment == null) {
        break missingId;
      }

      id = R.id.mBtnPatch;
      ShapeTextView mBtnPatch = ViewBindings.findChildViewById(rootView, id);
      if (mBtnPatch == null) {
        break missingId;
      }

      id = R.id.mIvCoursePic;
      RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoursePic == null) {
        break missingId;
      }

      id = R.id.mLlStateBody;
      LinearLayoutCompat mLlStateBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlStateBody == null) {
        break missingId;
      }

      id = R.id.mRabItemLevel;
      // SimpleRatingBar is the app's own widget type, so the view at this id must be that class or
      // a subclass, or the assignment from the generic lookup throws a ClassCastException.
      SimpleRatingBar mRabItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (mRabItemLevel == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCourseTime;
      AppCompatTextView mTvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseTime == null) {
        break missingId;
      }

      id = R.id.mTvLevelHint;
      AppCompatTextView mTvLevelHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvLevelHint == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      AppCompatTextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a ConstraintLayout for the
      // cast to hold.
      return new LayoutSchedulingAppointmentPrivateCourseListItemBinding((ConstraintLayout) rootView,
          mBtnAppointment, mBtnPatch, mIvCoursePic, mLlStateBody, mRabItemLevel, mTvCoachName,
          mTvCourseName, mTvCourseTime, mTvLevelHint, mTvRoomName);
    }
    // The id holds the last value assigned before the break, which is the id of the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
