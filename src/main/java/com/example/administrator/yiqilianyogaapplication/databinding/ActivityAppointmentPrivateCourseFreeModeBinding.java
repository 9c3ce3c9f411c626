/*
 * Binds the private-course free-mode appointment screen, keeping typed references to its amount
 * view, text views, note edit field, coach image, coach-time list, five SettingBar rows, title bar
 * and save button. inflate builds the tree from
 * R.layout.activity_appointment_private_course_free_mode and delegates to bind. bind looks up
 * fifteen required children by id and fails at the first one absent. The instance it returns holds
 * them all as final fields alongside the RelativeLayout root, which getRoot returns and main also
 * refers to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.AmountView;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import net.csdn.roundview.CircleImageView;

/**
 * Instances come only from bind, so each of the fifteen child fields is non-null once a binding
 * exists.
 */
public final class ActivityAppointmentPrivateCourseFreeModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmountView mAmount;

  @NonNull
  public final AppCompatTextView mAmountHint;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final CircleImageView mIvCoachPic;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mRvCoachTime;

  @NonNull
  public final SettingBar mStbCard;

  @NonNull
  public final SettingBar mStbChooseRoom;

  @NonNull
  public final SettingBar mStbCourse;

  @NonNull
  public final SettingBar mStbDeduction;

  @NonNull
  public final SettingBar mStbMember;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final ShapeTextView mTvDataTime;

  @NonNull
  public final AppCompatTextView mTvNoteRemaining;

  @NonNull
  public final RelativeLayout main;

  /**
   * Stores the checked views as given. Five SettingBar and three AppCompatTextView parameters
   * share types, so swapping two of them would compile but bind the wrong views.
   */
  private ActivityAppointmentPrivateCourseFreeModeBinding(@NonNull RelativeLayout rootView,
      @NonNull AmountView mAmount, @NonNull AppCompatTextView mAmountHint,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtNote,
      @NonNull CircleImageView mIvCoachPic, @NonNull RecyclerView mRvCoachTime,
      @NonNull SettingBar mStbCard, @NonNull SettingBar mStbChooseRoom,
      @NonNull SettingBar mStbCourse, @NonNull SettingBar mStbDeduction,
      @NonNull SettingBar mStbMember, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCoachName, @NonNull ShapeTextView mTvDataTime,
      @NonNull AppCompatTextView mTvNoteRemaining, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAmountHint = mAmountHint;
    this.mBtnSave = mBtnSave;
    this.mEtNote = mEtNote;
    this.mIvCoachPic = mIvCoachPic;
    this.mRvCoachTime = mRvCoachTime;
    this.mStbCard = mStbCard;
    this.mStbChooseRoom = mStbChooseRoom;
    this.mStbCourse = mStbCourse;
    this.mStbDeduction = mStbDeduction;
    this.mStbMember = mStbMember;
    this.mTitleBar = mTitleBar;
    this.mTvCoachName = mTvCoachName;
    this.mTvDataTime = mTvDataTime;
    this.mTvNoteRemaining = mTvNoteRemaining;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentPrivateCourseFreeModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentPrivateCourseFreeModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent is applied by the explicit addView below, so
    // the view passed to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_appointment_private_course_free_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentPrivateCourseFreeModeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup breaks out of this block, id
    // identifies the missing view for the error path after it.
    missingId: {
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

      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mIvCoachPic;
      CircleImageView mIvCoachPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoachPic == null) {
        break missingId;
      }

      id = R.id.mRvCoachTime;
      // The view under mRvCoachTime must be a RecyclerView or a subclass; otherwise the assignment
      // throws ClassCastException instead of producing null.
      RecyclerView mRvCoachTime = ViewBindings.findChildViewById(rootView, id);
      if (mRvCoachTime == null) {
        break missingId;
      }

      id = R.id.mStbCard;
      SettingBar mStbCard = ViewBindings.findChildViewById(rootView, id);
      if (mStbCard == null) {
        break missingId;
      }

      id = R.id.mStbChooseRoom;
      SettingBar mStbChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (mStbChooseRoom == null) {
        break missingId;
      }

      id = R.id.mStbCourse;
      SettingBar mStbCourse = ViewBindings.findChildViewById(rootView, id);
      if (mStbCourse == null) {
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

      id = R.id.mTvDataTime;
      ShapeTextView mTvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvDataTime == null) {
        break missingId;
      }

      id = R.id.mTvNoteRemaining;
      AppCompatTextView mTvNoteRemaining = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoteRemaining == null) {
        break missingId;
      }

      // A direct cast, so a layout whose top element is not a RelativeLayout fails here rather
      // than in the lookup chain.
      RelativeLayout main = (RelativeLayout) rootView;

      // Reached only when all fifteen lookups succeeded. The argument order has to follow the
      // constructor's parameter list exactly.
      return new ActivityAppointmentPrivateCourseFreeModeBinding((RelativeLayout) rootView,
          mAmount, mAmountHint, mBtnSave, mEtNote, mIvCoachPic, mRvCoachTime, mStbCard,
          mStbChooseRoom, mStbCourse, mStbDeduction, mStbMember, mTitleBar, mTvCoachName,
          mTvDataTime, mTvNoteRemaining, main);
    }
    // For example, a layout that lacks only mStbCourse passes the first eight lookups and breaks
    // there, so the message ends with that view's id/mStbCourse entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
