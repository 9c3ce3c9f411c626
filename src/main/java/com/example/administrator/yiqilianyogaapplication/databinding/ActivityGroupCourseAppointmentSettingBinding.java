/*
 * Binds the group-course appointment setting layout to typed fields: a RelativeLayout root with a
 * save button, three LastCursorEdit inputs, seven LinearLayoutCompat containers, six SwitchButton
 * toggles, a TitleBar and five AppCompatTextView labels. inflate builds
 * R.layout.activity_group_course_appointment_setting and hands the result to bind. bind looks up
 * the 23 required children in their field order and calls the private constructor only when every
 * lookup succeeds. The class keeps no state beyond these final references and registers no
 * listeners, so reading and changing the views is left to whoever holds the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;

public final class ActivityGroupCourseAppointmentSettingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same RelativeLayout object as the public main
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * The three LastCursorEdit fields are found by id like every other child. This class neither
   * reads nor writes their text.
   */
  @NonNull
  public final LastCursorEdit mEtBeforeCourseTime;

  @NonNull
  public final LastCursorEdit mEtBeforeDays;

  @NonNull
  public final LastCursorEdit mEtVoluntaryCancelTime;

  /**
   * References to the seven LinearLayoutCompat containers. The binding sets no visibility or
   * content on them, so any link between these bodies and the switches is kept by the caller.
   */
  @NonNull
  public final LinearLayoutCompat mLlAllowAppointmentBody;

  @NonNull
  public final LinearLayoutCompat mLlBeforeDaysBody;

  @NonNull
  public final LinearLayoutCompat mLlCourseAppointmentEndTimeBody;

  @NonNull
  public final LinearLayoutCompat mLlCourseAppointmentStartTimeBody;

  @NonNull
  public final LinearLayoutCompat mLlCourseAppointmentTimeBody;

  @NonNull
  public final LinearLayoutCompat mLlVoluntaryCancelBody;

  @NonNull
  public final LinearLayoutCompat mLlVoluntarySigInBody;

  /**
   * The six SwitchButton fields keep whatever checked state the layout gives them. Nothing here
   * reads or changes that state.
   */
  @NonNull
  public final SwitchButton mSwbAllowAppointment;

  @NonNull
  public final SwitchButton mSwbEverydayCourseAppointment;

  @NonNull
  public final SwitchButton mSwbOnlyCourseInAdvanceSetting;

  @NonNull
  public final SwitchButton mSwbVoluntarySigIn;

  @NonNull
  public final SwitchButton mSwbWxOtherMember;

  @NonNull
  public final SwitchButton mSwbWxPeopleNumber;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The five AppCompatTextView fields hold their text from the layout until a caller changes it.
   */
  @NonNull
  public final AppCompatTextView mTvCourseAppointmentEndTime;

  @NonNull
  public final AppCompatTextView mTvCourseAppointmentStartTime;

  @NonNull
  public final AppCompatTextView mTvOnlyCourseInAdvanceSetting;

  @NonNull
  public final AppCompatTextView mTvVoluntaryCancel;

  @NonNull
  public final AppCompatTextView mTvVoluntarySigIn;

  /**
   * Exposes the root publicly under the layout's own id name, while rootView stays private.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only bind calls this, after all 23 lookups have returned non-null views. The arguments are
   * stored as given, with no further checks.
   */
  private ActivityGroupCourseAppointmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtBeforeCourseTime,
      @NonNull LastCursorEdit mEtBeforeDays, @NonNull LastCursorEdit mEtVoluntaryCancelTime,
      @NonNull LinearLayoutCompat mLlAllowAppointmentBody,
      @NonNull LinearLayoutCompat mLlBeforeDaysBody,
      @NonNull LinearLayoutCompat mLlCourseAppointmentEndTimeBody,
      @NonNull LinearLayoutCompat mLlCourseAppointmentStartTimeBody,
      @NonNull LinearLayoutCompat mLlCourseAppointmentTimeBody,
      @NonNull LinearLayoutCompat mLlVoluntaryCancelBody,
      @NonNull LinearLayoutCompat mLlVoluntarySigInBody,
      @NonNull SwitchButton mSwbAllowAppointment,
      @NonNull SwitchButton mSwbEverydayCourseAppointment,
      @NonNull SwitchButton mSwbOnlyCourseInAdvanceSetting,
      @NonNull SwitchButton mSwbVoluntarySigIn, @NonNull SwitchButton mSwbWxOtherMember,
      @NonNull SwitchButton mSwbWxPeopleNumber, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCourseAppointmentEndTime,
      @NonNull AppCompatTextView mTvCourseAppointmentStartTime,
      @NonNull AppCompatTextView mTvOnlyCourseInAdvanceSetting,
      @NonNull AppCompatTextView mTvVoluntaryCancel, @NonNull AppCompatTextView mTvVoluntarySigIn,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtBeforeCourseTime = mEtBeforeCourseTime;
    this.mEtBeforeDays = mEtBeforeDays;
    this.mEtVoluntaryCancelTime = mEtVoluntaryCancelTime;
    this.mLlAllowAppointmentBody = mLlAllowAppointmentBody;
    this.mLlBeforeDaysBody = mLlBeforeDaysBody;
    this.mLlCourseAppointmentEndTimeBody = mLlCourseAppointmentEndTimeBody;
    this.mLlCourseAppointmentStartTimeBody = mLlCourseAppointmentStartTimeBody;
    this.mLlCourseAppointmentTimeBody = mLlCourseAppointmentTimeBody;
    this.mLlVoluntaryCancelBody = mLlVoluntaryCancelBody;
    this.mLlVoluntarySigInBody = mLlVoluntarySigInBody;
    this.mSwbAllowAppointment = mSwbAllowAppointment;
    this.mSwbEverydayCourseAppointment = mSwbEverydayCourseAppointment;
    this.mSwbOnlyCourseInAdvanceSetting = mSwbOnlyCourseInAdvanceSetting;
    this.mSwbVoluntarySigIn = mSwbVoluntarySigIn;
    this.mSwbWxOtherMember = mSwbWxOtherMember;
    this.mSwbWxPeopleNumber = mSwbWxPeopleNumber;
    this.mTitleBar = mTitleBar;
    this.mTvCourseAppointmentEndTime = mTvCourseAppointmentEndTime;
    this.mTvCourseAppointmentStartTime = mTvCourseAppointmentStartTime;
    this.mTvOnlyCourseInAdvanceSetting = mTvOnlyCourseInAdvanceSetting;
    this.mTvVoluntaryCancel = mTvVoluntaryCancel;
    this.mTvVoluntarySigIn = mTvVoluntarySigIn;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that callers install as the screen's content.
    return rootView;
  }

  @NonNull
  public static ActivityGroupCourseAppointmentSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCourseAppointmentSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to produce layout params here, because the inflater is told not to
    // attach.
    View root = inflater.inflate(R.layout.activity_group_course_appointment_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // addView has already run by this point, so if bind throws, the root stays in the parent
    // without a binding object.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCourseAppointmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before testing for null, and a miss breaks out of this
    // labelled block. After the block, id therefore names the first missing view, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.mBtnSave;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtBeforeCourseTime;
      LastCursorEdit mEtBeforeCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (mEtBeforeCourseTime == null) {
        break missingId;
      }

      // Example: if the layout lacks mEtBeforeDays, the first two lookups succeed and id becomes
      // R.id.mEtBeforeDays. The null check then breaks, so the remaining 20 lookups never run, and
      // the thrown message ends with id/mEtBeforeDays.
      id = R.id.mEtBeforeDays;
      LastCursorEdit mEtBeforeDays = ViewBindings.findChildViewById(rootView, id);
      if (mEtBeforeDays == null) {
        break missingId;
      }

      id = R.id.mEtVoluntaryCancelTime;
      LastCursorEdit mEtVoluntaryCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (mEtVoluntaryCancelTime == null) {
        break missingId;
      }

      // The checks run in field declaration order. Reordering them changes only which id is
      // reported when several are missing, not the result when all are present.
      id = R.id.mLlAllowAppointmentBody;
      LinearLayoutCompat mLlAllowAppointmentBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlAllowAppointmentBody == null) {
        break missingId;
      }

      id = R.id.mLlBeforeDaysBody;
      LinearLayoutCompat mLlBeforeDaysBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBeforeDaysBody == null) {
        break missingId;
      }

      id = R.id.mLlCourseAppointmentEndTimeBody;
      LinearLayoutCompat mLlCourseAppointmentEndTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCourseAppointmentEndTimeBody == null) {
        break missingId;
      }

      id = R.id.mLlCourseAppointmentStartTimeBody;
      LinearLayoutCompat mLlCourseAppointmentStartTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCourseAppointmentStartTimeBody == null) {
        break missingId;
      }

      id = R.id.mLlCourseAppointmentTimeBody;
      LinearLayoutCompat mLlCourseAppointmentTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCourseAppointmentTimeBody == null) {
        break missingId;
      }

      id = R.id.mLlVoluntaryCancelBody;
      LinearLayoutCompat mLlVoluntaryCancelBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlVoluntaryCancelBody == null) {
        break missingId;
      }

      id = R.id.mLlVoluntarySigInBody;
      LinearLayoutCompat mLlVoluntarySigInBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlVoluntarySigInBody == null) {
        break missingId;
      }

      // The generic return is cast on assignment, so a view at this id that is not a SwitchButton
      // fails with a ClassCastException rather than the missing-view exception.
      id = R.id.mSwbAllowAppointment;
      SwitchButton mSwbAllowAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mSwbAllowAppointment == null) {
        break missingId;
      }

      id = R.id.mSwbEverydayCourseAppointment;
      SwitchButton mSwbEverydayCourseAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mSwbEverydayCourseAppointment == null) {
        break missingId;
      }

      id = R.id.mSwbOnlyCourseInAdvanceSetting;
      SwitchButton mSwbOnlyCourseInAdvanceSetting = ViewBindings.findChildViewById(rootView, id);
      if (mSwbOnlyCourseInAdvanceSetting == null) {
        break missingId;
      }

      id = R.id.mSwbVoluntarySigIn;
      SwitchButton mSwbVoluntarySigIn = ViewBindings.findChildViewById(rootView, id);
      if (mSwbVoluntarySigIn == null) {
        break missingId;
      }

      id = R.id.mSwbWxOtherMember;
      SwitchButton mSwbWxOtherMember = ViewBindings.findChildViewById(rootView, id);
      if (mSwbWxOtherMember == null) {
        break missingId;
      }

      id = R.id.mSwbWxPeopleNumber;
      SwitchButton mSwbWxPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (mSwbWxPeopleNumber == null) {
        break missingId;
      }

      // As with the other children, the TitleBar must sit below the root, because the root itself
      // is never matched by these lookups.
      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCourseAppointmentEndTime;
      AppCompatTextView mTvCourseAppointmentEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseAppointmentEndTime == null) {
        break missingId;
      }

      id = R.id.mTvCourseAppointmentStartTime;
      AppCompatTextView mTvCourseAppointmentStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseAppointmentStartTime == null) {
        break missingId;
      }

      id = R.id.mTvOnlyCourseInAdvanceSetting;
      AppCompatTextView mTvOnlyCourseInAdvanceSetting = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlyCourseInAdvanceSetting == null) {
        break missingId;
      }

      id = R.id.mTvVoluntaryCancel;
      AppCompatTextView mTvVoluntaryCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoluntaryCancel == null) {
        break missingId;
      }

      id = R.id.mTvVoluntarySigIn;
      AppCompatTextView mTvVoluntarySigIn = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoluntarySigIn == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a RelativeLayout throws ClassCastException here,
      // even after all 23 children were found.
      RelativeLayout main = (RelativeLayout) rootView;

      // rootView and main receive the same object, so getRoot() and main are interchangeable.
      return new ActivityGroupCourseAppointmentSettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtBeforeCourseTime, mEtBeforeDays, mEtVoluntaryCancelTime, mLlAllowAppointmentBody,
          mLlBeforeDaysBody, mLlCourseAppointmentEndTimeBody, mLlCourseAppointmentStartTimeBody,
          mLlCourseAppointmentTimeBody, mLlVoluntaryCancelBody, mLlVoluntarySigInBody,
          mSwbAllowAppointment, mSwbEverydayCourseAppointment, mSwbOnlyCourseInAdvanceSetting,
          mSwbVoluntarySigIn, mSwbWxOtherMember, mSwbWxPeopleNumber, mTitleBar,
          mTvCourseAppointmentEndTime, mTvCourseAppointmentStartTime, mTvOnlyCourseInAdvanceSetting,
          mTvVoluntaryCancel, mTvVoluntarySigIn, main);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames a required id therefore fails when it is bound, with the id's
    // name in the message, rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
