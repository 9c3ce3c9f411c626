/*
 * Binds the eight views of one course details row: a sign-in button, a member picture and six text
 * views. inflate builds the view tree and hands its root to bind. bind resolves each child by id
 * in a fixed order and throws on the first one that is absent. A successful bind returns an object
 * whose fields all point into that one tree and never change.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeButton;

import net.csdn.roundview.CircleImageView;

public final class LayoutAppointmentPrivateCourseDetailsFreeItemBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton mBtnSignIn;

  @NonNull
  public final CircleImageView mIvMemberPic;

  @NonNull
  public final AppCompatTextView mTvCancelAppointment;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvNote;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private LayoutAppointmentPrivateCourseDetailsFreeItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ShapeButton mBtnSignIn,
      @NonNull CircleImageView mIvMemberPic, @NonNull AppCompatTextView mTvCancelAppointment,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvCourseName,
      @NonNull AppCompatTextView mTvCourseTime, @NonNull AppCompatTextView mTvMemberName,
      @NonNull AppCompatTextView mTvNote) {
    this.rootView = rootView;
    this.mBtnSignIn = mBtnSignIn;
    this.mIvMemberPic = mIvMemberPic;
    this.mTvCancelAppointment = mTvCancelAppointment;
    this.mTvCardName = mTvCardName;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseTime = mTvCourseTime;
    this.mTvMemberName = mTvMemberName;
    this.mTvNote = mTvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentPrivateCourseDetailsFreeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentPrivateCourseDetailsFreeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params derived from the parent
    // but returns the row root, which bind needs. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_appointment_private_course_details_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentPrivateCourseDetailsFreeItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw below can report which id was missing.
    int id;
    // A null from any lookup breaks out here, skipping the constructor and falling through to the
    // exception.
    missingId: {
      id = R.id.mBtnSignIn;
      ShapeButton mBtnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSignIn == null) {
        break missingId;
      }

      id = R.id.mIvMemberPic;
      CircleImageView mIvMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberPic == null) {
        break missingId;
      }

      id = R.id.mTvCancelAppointment;
      AppCompatTextView mTvCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancelAppointment == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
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

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvNote;
      AppCompatTextView mTvNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvNote == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; the cast fails if the layout root
      // is not a ConstraintLayout.
      return new LayoutAppointmentPrivateCourseDetailsFreeItemBinding((ConstraintLayout) rootView,
          mBtnSignIn, mIvMemberPic, mTvCancelAppointment, mTvCardName, mTvCourseName, mTvCourseTime,
          mTvMemberName, mTvNote);
    }
    // For a layout lacking mTvNote, the first seven lookups succeed, id is left at R.id.mTvNote,
    // and the message ends with its resource name, such as package:id/mTvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
