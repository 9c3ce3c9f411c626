/*
 * Binds the activity_appointment_private_course_scheduling_mode layout, whose root is a
 * RelativeLayout, to fourteen typed child fields: an AmountView, an AppCompatButton, a
 * ShapeEditText, a RoundImageView, three SettingBars, a TitleBar and six AppCompatTextViews. A
 * caller gets an instance from either inflate overload or from bind on an existing root; both
 * inflate overloads funnel into bind. bind looks up the children in a fixed order and builds the
 * binding only when all fourteen are present. Otherwise it throws a NullPointerException naming
 * the first id in that order that is missing.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.AmountView;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.RoundImageView;

public final class ActivityAppointmentPrivateCourseSchedulingModeBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as main; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Project widget; bind assigns it only when the view found under R.id.mAmount really is an
   * AmountView, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final AmountView mAmount;

  @NonNull
  public final AppCompatTextView mAmountHint;

  @NonNull
  public final AppCompatButton mBtnAppointment;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final RoundImageView mIvCoursePic;

  /**
   * The three SettingBar fields are told apart only by their ids, so swapping ids in the layout
   * would swap them here without any error.
   */
  @NonNull
  public final SettingBar mStbCard;

  @NonNull
  public final SettingBar mStbDeduction;

  @NonNull
  public final SettingBar mStbMember;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final AppCompatTextView mTvNoteRemaining;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  /**
   * The root view itself, cast in bind; it is not searched for by id and so can never cause the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Reached only from bind, after all fourteen lookups have succeeded.
   */
  private ActivityAppointmentPrivateCourseSchedulingModeBinding(@NonNull RelativeLayout rootView,
      @NonNull AmountView mAmount, @NonNull AppCompatTextView mAmountHint,
      @NonNull AppCompatButton mBtnAppointment, @NonNull ShapeEditText mEtNote,
      @NonNull RoundImageView mIvCoursePic, @NonNull SettingBar mStbCard,
      @NonNull SettingBar mStbDeduction, @NonNull SettingBar mStbMember,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvCoachName,
      @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvCourseTime,
      @NonNull AppCompatTextView mTvNoteRemaining, @NonNull AppCompatTextView mTvRoomName,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAmountHint = mAmountHint;
    this.mBtnAppointment = mBtnAppointment;
    this.mEtNote = mEtNote;
    this.mIvCoursePic = mIvCoursePic;
    this.mStbCard = mStbCard;
    this.mStbDeduction = mStbDeduction;
    this.mStbMember = mStbMember;
    this.mTitleBar = mTitleBar;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseTime = mTvCourseTime;
    this.mTvNoteRemaining = mTvNoteRemaining;
    this.mTvRoomName = mTvRoomName;
    this.main = main;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityAppointmentPrivateCourseSchedulingModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attach set to false, so it only shapes the root's
   * layout params; if attachToParent is true, addView is called afterwards, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityAppointmentPrivateCourseSchedulingModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment_private_course_scheduling_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentPrivateCourseSchedulingModeBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; once the labeled block exits early, it holds the id
    // that was not found.
    int id;
    // Each null check breaks out of this block, skipping the constructor and falling through to
    // the exception below.
    missingId: {
      // The lookup order below decides which id is reported when several views are missing: only
      // the first failure is named.
      id = R.id.mAmount;
      AmountView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAmountHint;
      AppCompatTextView mAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (mAmountHint == null) {
        break missingId;
      }

      id = R.id.mBtnAppointment;
      AppCompatButton mBtnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAppointment == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mIvCoursePic;
      RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoursePic == null) {
        break missingId;
      }

      id = R.id.mStbCard;
      SettingBar mStbCard = ViewBindings.findChildViewById(rootView, id);
      if (mStbCard == null) {
        break missingId;
      }

      id = R.id.mStbDeduction;
      SettingBar mStbDeduction = ViewBindings.findChildViewById(rootView, id);
      if (mStbDeduction == null) {
        break missingId;
      }

      id = R.id.mStbMember;
      SettingBar mStbMember = ViewBindings.findChildViewById(rootView, id);
      if (mStbMember == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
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

      id = R.id.mTvNoteRemaining;
      AppCompatTextView mTvNoteRemaining = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoteRemaining == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      AppCompatTextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException before any binding
      // is created.
      RelativeLayout main = (RelativeLayout) rootView;

      // Passes the root twice, once as rootView and once as main, so both fields refer to the same
      // view.
      return new ActivityAppointmentPrivateCourseSchedulingModeBinding((RelativeLayout) rootView,
          mAmount, mAmountHint, mBtnAppointment, mEtNote, mIvCoursePic, mStbCard, mStbDeduction,
          mStbMember, mTitleBar, mTvCoachName, mTvCourseName, mTvCourseTime, mTvNoteRemaining,
          mTvRoomName, main);
    }
    // For example, if every view through mTitleBar is found but mTvCoachName is not, id is
    // R.id.mTvCoachName and getResourceName yields its package:id/mTvCoachName form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message contains the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
