/*
 * Maps the course-appointment screen's layout onto thirteen typed view fields plus its root.
 * inflate turns the layout resource into a view tree, optionally adds it to a parent, and passes
 * the root to bind. bind finds each required child by id and hands them to a private constructor
 * that only stores them. A caller therefore gets either a holder whose fields are all present and
 * final, or a NullPointerException naming the first absent view, with no partly filled object in
 * between.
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

public final class ActivityAppointmentCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmountView mAmount;

  @NonNull
  public final AppCompatButton mBtnAppointment;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final RoundImageView mIvCoursePic;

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
   * Same object as the private rootView, so the root can be reached through this field as well as
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityAppointmentCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AmountView mAmount, @NonNull AppCompatButton mBtnAppointment,
      @NonNull ShapeEditText mEtNote, @NonNull RoundImageView mIvCoursePic,
      @NonNull SettingBar mStbCard, @NonNull SettingBar mStbDeduction,
      @NonNull SettingBar mStbMember, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCoachName, @NonNull AppCompatTextView mTvCourseName,
      @NonNull AppCompatTextView mTvCourseTime, @NonNull AppCompatTextView mTvNoteRemaining,
      @NonNull AppCompatTextView mTvRoomName, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mAmount = mAmount;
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
   * Returns RelativeLayout rather than View, narrowing the interface's return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the inflated root itself. Passing true would
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_appointment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block acts as a single exit. A successful run returns from inside it, so falling
    // out of the block always means a lookup returned null.
    missingId: {
      id = R.id.mAmount;
      // The lookup's result is cast to the declared AmountView type. If a different widget carries
      // this id, the assignment throws ClassCastException instead of breaking out.
      AmountView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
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

      // This cast fails with ClassCastException if the layout's root element is not a
      // RelativeLayout. On success, main and the private root are the same instance.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAppointmentCourseBinding((RelativeLayout) rootView, mAmount,
          mBtnAppointment, mEtNote, mIvCoursePic, mStbCard, mStbDeduction, mStbMember, mTitleBar,
          mTvCoachName, mTvCourseName, mTvCourseTime, mTvNoteRemaining, mTvRoomName, main);
    }
    // Reached only after a break, with id holding the missing view's id. getResourceName renders
    // it as package:type/name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
