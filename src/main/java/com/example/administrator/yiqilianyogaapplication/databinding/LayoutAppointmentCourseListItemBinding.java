/*
 * Holds typed references to the twelve views of one appointment course list row, so callers reach
 * each button, image, rating bar and text view without doing their own lookups. Both inflate
 * overloads funnel into bind. bind looks up every required child by id and builds an instance only
 * when all twelve are present. The references are final and set once at construction, so a binding
 * stays tied to the single view tree it was bound to.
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

/**
 * Instances exist only through bind, because the constructor is private; every field therefore
 * points into a tree that passed all the lookup checks.
 */
public final class LayoutAppointmentCourseListItemBinding implements ViewBinding {
  /**
   * Root of the row, kept private and exposed through getRoot; bind casts it to ConstraintLayout,
   * so a layout whose root is another type fails with a ClassCastException.
   */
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
  public final AppCompatTextView mTvCourseReserveInfo;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final AppCompatTextView mTvLevelHint;

  @NonNull
  public final AppCompatTextView mTvQueueUp;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  private LayoutAppointmentCourseListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView mBtnAppointment, @NonNull ShapeTextView mBtnPatch,
      @NonNull RoundImageView mIvCoursePic, @NonNull LinearLayoutCompat mLlStateBody,
      @NonNull SimpleRatingBar mRabItemLevel, @NonNull AppCompatTextView mTvCoachName,
      @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvCourseReserveInfo,
      @NonNull AppCompatTextView mTvCourseTime, @NonNull AppCompatTextView mTvLevelHint,
      @NonNull AppCompatTextView mTvQueueUp, @NonNull AppCompatTextView mTvRoomName) {
    this.rootView = rootView;
    this.mBtnAppointment = mBtnAppointment;
    this.mBtnPatch = mBtnPatch;
    this.mIvCoursePic = mIvCoursePic;
    this.mLlStateBody = mLlStateBody;
    this.mRabItemLevel = mRabItemLevel;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseReserveInfo = mTvCourseReserveInfo;
    this.mTvCourseTime = mTvCourseTime;
    this.mTvLevelHint = mTvLevelHint;
    this.mTvQueueUp = mTvQueueUp;
    this.mTvRoomName = mTvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // supplies them when it adds the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent's type while still returning the row root. Attaching here instead would return the
    // parent, and bind would then run its lookups against the wrong root.
    View root = inflater.inflate(R.layout.layout_appointment_course_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentCourseListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the constructor call and
    // lands on the throw below. Lookups run in a fixed order and stop at the first gap.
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

      id = R.id.mTvCourseReserveInfo;
      AppCompatTextView mTvCourseReserveInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseReserveInfo == null) {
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

      id = R.id.mTvQueueUp;
      AppCompatTextView mTvQueueUp = ViewBindings.findChildViewById(rootView, id);
      if (mTvQueueUp == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      AppCompatTextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new LayoutAppointmentCourseListItemBinding((ConstraintLayout) rootView, mBtnAppointment,
              mBtnPatch, mIvCoursePic, mLlStateBody, mRabItemLevel, mTvCoachName, mTvCourseName,
              mTvCourseReserveInfo, mTvCourseTime, mTvLevelHint, mTvQueueUp, mTvRoomName);
    }
    // Example: if mBtnPatch is missing, id still holds R.id.mBtnPatch, getResourceName returns a
    // name of the form package:id/mBtnPatch, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
