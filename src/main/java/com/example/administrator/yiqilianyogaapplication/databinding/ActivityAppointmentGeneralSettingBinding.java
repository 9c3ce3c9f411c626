/*
 * Holds direct references to the views of the appointment general settings layout, so callers
 * reach them without repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.activity_appointment_general_setting and hands the result to bind, or by calling bind
 * on a view tree that is already inflated. bind looks up each required child by id in a fixed
 * order. It either builds the binding from all of them or throws at the first one it cannot find.
 * Once built, every field is final and non-null, and getRoot returns the same RelativeLayout that
 * main refers to.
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

/**
 * Instances come only from bind through the private constructor, so a caller holding a binding can
 * rely on all twenty child fields being set. The fields reference the views, so the binding keeps
 * the whole inflated tree reachable for as long as it is held.
 */
public final class ActivityAppointmentGeneralSettingBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the passed view to RelativeLayout, so the layout's
   * top element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtAdvanceDays;

  @NonNull
  public final LastCursorEdit mEtCancelCount;

  @NonNull
  public final LastCursorEdit mEtNotAutonomouslyAppointmentCount;

  @NonNull
  public final LinearLayoutCompat mLlCourseAutoCancelBody;

  @NonNull
  public final LinearLayoutCompat mLlCourseSignInBody;

  @NonNull
  public final LinearLayoutCompat mLlDateCardFailKeepAppointmentBody;

  @NonNull
  public final LinearLayoutCompat mLlMemberCardFailKeepAppointmentPunishmentBody;

  @NonNull
  public final SwitchButton mSwbDateCardPunishment;

  @NonNull
  public final SwitchButton mSwbMemberCardFailKeepAppointmentPunishment;

  @NonNull
  public final SwitchButton mSwbNumberCardPunishment;

  @NonNull
  public final SwitchButton mSwbRoomClash;

  @NonNull
  public final SwitchButton mSwbStoredValueCardPunishment;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCourseAutoCancel;

  @NonNull
  public final AppCompatTextView mTvCourseSignIn;

  @NonNull
  public final AppCompatTextView mTvDateCardFailKeepAppointment;

  @NonNull
  public final AppCompatTextView mTvGeneralSetting;

  @NonNull
  public final AppCompatTextView mTvMemberFailKeepAppointmentPunishmentHint;

  @NonNull
  public final AppCompatTextView mTvRoomClashHint;

  /**
   * Same object as rootView, because bind assigns both from one cast of the same view, so main ==
   * getRoot() holds for every instance.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so a binding can only be made after bind has checked each view for null; the
   * arguments are stored as given with no further checks. Several parameters share a type (three
   * LastCursorEdit, four LinearLayoutCompat, five SwitchButton, six AppCompatTextView), so passing
   * two of them in swapped order would still compile but bind the wrong views.
   */
  private ActivityAppointmentGeneralSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtAdvanceDays,
      @NonNull LastCursorEdit mEtCancelCount,
      @NonNull LastCursorEdit mEtNotAutonomouslyAppointmentCount,
      @NonNull LinearLayoutCompat mLlCourseAutoCancelBody,
      @NonNull LinearLayoutCompat mLlCourseSignInBody,
      @NonNull LinearLayoutCompat mLlDateCardFailKeepAppointmentBody,
      @NonNull LinearLayoutCompat mLlMemberCardFailKeepAppointmentPunishmentBody,
      @NonNull SwitchButton mSwbDateCardPunishment,
      @NonNull SwitchButton mSwbMemberCardFailKeepAppointmentPunishment,
      @NonNull SwitchButton mSwbNumberCardPunishment, @NonNull SwitchButton mSwbRoomClash,
      @NonNull SwitchButton mSwbStoredValueCardPunishment, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCourseAutoCancel, @NonNull AppCompatTextView mTvCourseSignIn,
      @NonNull AppCompatTextView mTvDateCardFailKeepAppointment,
      @NonNull AppCompatTextView mTvGeneralSetting,
      @NonNull AppCompatTextView mTvMemberFailKeepAppointmentPunishmentHint,
      @NonNull AppCompatTextView mTvRoomClashHint, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtAdvanceDays = mEtAdvanceDays;
    this.mEtCancelCount = mEtCancelCount;
    this.mEtNotAutonomouslyAppointmentCount = mEtNotAutonomouslyAppointmentCount;
    this.mLlCourseAutoCancelBody = mLlCourseAutoCancelBody;
    this.mLlCourseSignInBody = mLlCourseSignInBody;
    this.mLlDateCardFailKeepAppointmentBody = mLlDateCardFailKeepAppointmentBody;
    this.mLlMemberCardFailKeepAppointmentPunishmentBody = mLlMemberCardFailKeepAppointmentPunishmentBody;
    this.mSwbDateCardPunishment = mSwbDateCardPunishment;
    this.mSwbMemberCardFailKeepAppointmentPunishment = mSwbMemberCardFailKeepAppointmentPunishment;
    this.mSwbNumberCardPunishment = mSwbNumberCardPunishment;
    this.mSwbRoomClash = mSwbRoomClash;
    this.mSwbStoredValueCardPunishment = mSwbStoredValueCardPunishment;
    this.mTitleBar = mTitleBar;
    this.mTvCourseAutoCancel = mTvCourseAutoCancel;
    this.mTvCourseSignIn = mTvCourseSignIn;
    this.mTvDateCardFailKeepAppointment = mTvDateCardFailKeepAppointment;
    this.mTvGeneralSetting = mTvGeneralSetting;
    this.mTvMemberFailKeepAppointmentPunishmentHint = mTvMemberFailKeepAppointmentPunishmentHint;
    this.mTvRoomClashHint = mTvRoomClashHint;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere; placing it on screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which is what bind casts. parent is still passed so that its LayoutParams are built
    // for the root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_appointment_general_setting, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing view, the
      // inflated tree stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentGeneralSettingBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and the success
    // path returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.mBtnSave;
      // findChildViewById searches the views beneath rootView and returns null instead of throwing
      // when none has the id. The result type is taken from the variable, so a view of some other
      // class under this id fails with ClassCastException rather than null.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtAdvanceDays;
      LastCursorEdit mEtAdvanceDays = ViewBindings.findChildViewById(rootView, id);
      if (mEtAdvanceDays == null) {
        break missingId;
      }

      id = R.id.mEtCancelCount;
      LastCursorEdit mEtCancelCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtCancelCount == null) {
        break missingId;
      }

      id = R.id.mEtNotAutonomouslyAppointmentCount;
      LastCursorEdit mEtNotAutonomouslyAppointmentCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtNotAutonomouslyAppointmentCount == null) {
        break missingId;
      }

      id = R.id.mLlCourseAutoCancelBody;
      LinearLayoutCompat mLlCourseAutoCancelBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCourseAutoCancelBody == null) {
        break missingId;
      }

      id = R.id.mLlCourseSignInBody;
      LinearLayoutCompat mLlCourseSignInBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCourseSignInBody == null) {
        break missingId;
      }

      id = R.id.mLlDateCardFailKeepAppointmentBody;
      LinearLayoutCompat mLlDateCardFailKeepAppointmentBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlDateCardFailKeepAppointmentBody == null) {
        break missingId;
      }

      id = R.id.mLlMemberCardFailKeepAppointmentPunishmentBody;
      LinearLayoutCompat mLlMemberCardFailKeepAppointmentPunishmentBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlMemberCardFailKeepAppointmentPunishmentBody == null) {
        break missingId;
      }

      id = R.id.mSwbDateCardPunishment;
      SwitchButton mSwbDateCardPunishment = ViewBindings.findChildViewById(rootView, id);
      if (mSwbDateCardPunishment == null) {
        break missingId;
      }

      id = R.id.mSwbMemberCardFailKeepAppointmentPunishment;
      SwitchButton mSwbMemberCardFailKeepAppointmentPunishment = ViewBindings.findChildViewById(rootView, id);
      if (mSwbMemberCardFailKeepAppointmentPunishment == null) {
        break missingId;
      }

      id = R.id.mSwbNumberCardPunishment;
      SwitchButton mSwbNumberCardPunishment = ViewBindings.findChildViewById(rootView, id);
      if (mSwbNumberCardPunishment == null) {
        break missingId;
      }

      id = R.id.mSwbRoomClash;
      SwitchButton mSwbRoomClash = ViewBindings.findChildViewById(rootView, id);
      if (mSwbRoomClash == null) {
        break missingId;
      }

      id = R.id.mSwbStoredValueCardPunishment;
      SwitchButton mSwbStoredValueCardPunishment = ViewBindings.findChildViewById(rootView, id);
      if (mSwbStoredValueCardPunishment == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCourseAutoCancel;
      AppCompatTextView mTvCourseAutoCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseAutoCancel == null) {
        break missingId;
      }

      id = R.id.mTvCourseSignIn;
      AppCompatTextView mTvCourseSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseSignIn == null) {
        break missingId;
      }

      id = R.id.mTvDateCardFailKeepAppointment;
      AppCompatTextView mTvDateCardFailKeepAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mTvDateCardFailKeepAppointment == null) {
        break missingId;
      }

      id = R.id.mTvGeneralSetting;
      AppCompatTextView mTvGeneralSetting = ViewBindings.findChildViewById(rootView, id);
      if (mTvGeneralSetting == null) {
        break missingId;
      }

      id = R.id.mTvMemberFailKeepAppointmentPunishmentHint;
      AppCompatTextView mTvMemberFailKeepAppointmentPunishmentHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberFailKeepAppointmentPunishmentHint == null) {
        break missingId;
      }

      id = R.id.mTvRoomClashHint;
      AppCompatTextView mTvRoomClashHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomClashHint == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, which fails with ClassCastException if the
      // layout's top element is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      // Reached only when all twenty lookups returned non-null, so each @NonNull field of the new
      // binding really is set.
      return new ActivityAppointmentGeneralSettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtAdvanceDays, mEtCancelCount, mEtNotAutonomouslyAppointmentCount,
          mLlCourseAutoCancelBody, mLlCourseSignInBody, mLlDateCardFailKeepAppointmentBody,
          mLlMemberCardFailKeepAppointmentPunishmentBody, mSwbDateCardPunishment,
          mSwbMemberCardFailKeepAppointmentPunishment, mSwbNumberCardPunishment, mSwbRoomClash,
          mSwbStoredValueCardPunishment, mTitleBar, mTvCourseAutoCancel, mTvCourseSignIn,
          mTvDateCardFailKeepAppointment, mTvGeneralSetting, mTvMemberFailKeepAppointmentPunishmentHint,
          mTvRoomClashHint, main);
    }
    // Turns the numeric id of the first missing view into its resource name, in the
    // package:id/entry form. For example, if mEtCancelCount is missing but mBtnSave and
    // mEtAdvanceDays are present, the name ends in id/mEtCancelCount, which points at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view, in the lookup order above, appears in the message, even when
    // several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
