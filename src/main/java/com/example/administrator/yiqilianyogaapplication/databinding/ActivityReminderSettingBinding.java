/*
 * Gives typed access to the views of the activity_reminder_setting layout. The layout's children
 * come in eight groups, each with a LastCursorEdit, a FrameLayout and a SwitchButton whose ids
 * share one suffix, plus one save button and one title bar. inflate builds the tree and passes its
 * root to bind. bind checks for twenty-six required children and hands them, with the root, to the
 * private constructor. The binding then exposes them as public final fields. No field can be null
 * in a returned binding, because bind throws at the first missing id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;

public final class ActivityReminderSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * First of eight LastCursorEdit fields. Their ids end in InitiationDay, LeaveExpire,
   * MembershipBirthday, MembershipCardValidity, NoCourseManyDays, NumberCardBalance, OpenCard and
   * StoredValueCardBalance. All eight share one type, so only the id decides which view lands in
   * which field.
   */
  @NonNull
  public final LastCursorEdit mEtInitiationDay;

  @NonNull
  public final LastCursorEdit mEtLeaveExpire;

  @NonNull
  public final LastCursorEdit mEtMembershipBirthday;

  @NonNull
  public final LastCursorEdit mEtMembershipCardValidity;

  @NonNull
  public final LastCursorEdit mEtNoCourseManyDays;

  @NonNull
  public final LastCursorEdit mEtNumberCardBalance;

  @NonNull
  public final LastCursorEdit mEtOpenCard;

  @NonNull
  public final LastCursorEdit mEtStoredValueCardBalance;

  /**
   * First of eight FrameLayout fields, which use the same eight suffixes as the edit fields, each
   * with Body appended. Pairing a frame with its edit and switch rests only on these matching
   * names.
   */
  @NonNull
  public final FrameLayout mFlInitiationDayBody;

  @NonNull
  public final FrameLayout mFlLeaveExpireBody;

  @NonNull
  public final FrameLayout mFlMembershipBirthdayBody;

  @NonNull
  public final FrameLayout mFlMembershipCardValidityBody;

  @NonNull
  public final FrameLayout mFlNoCourseManyDaysBody;

  @NonNull
  public final FrameLayout mFlNumberCardBalanceBody;

  @NonNull
  public final FrameLayout mFlOpenCardBody;

  @NonNull
  public final FrameLayout mFlStoredValueCardBalanceBody;

  /**
   * First of eight SwitchButton fields, again one per suffix. A caller that handles one setting
   * typically touches the mSwb, mEt and mFl field with the same suffix.
   */
  @NonNull
  public final SwitchButton mSwbInitiationDay;

  @NonNull
  public final SwitchButton mSwbLeaveExpire;

  @NonNull
  public final SwitchButton mSwbMembershipBirthday;

  @NonNull
  public final SwitchButton mSwbMembershipCardValidity;

  @NonNull
  public final SwitchButton mSwbNoCourseManyDays;

  @NonNull
  public final SwitchButton mSwbNumberCardBalance;

  @NonNull
  public final SwitchButton mSwbOpenCard;

  @NonNull
  public final SwitchButton mSwbStoredValueCardBalance;

  /**
   * Looked up last of all children, so a missing title bar is reported only when all twenty-five
   * other lookups succeeded.
   */
  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same object as rootView. bind fills it by casting the root, so the root is never searched for
   * by id.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityReminderSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtInitiationDay,
      @NonNull LastCursorEdit mEtLeaveExpire, @NonNull LastCursorEdit mEtMembershipBirthday,
      @NonNull LastCursorEdit mEtMembershipCardValidity, @NonNull LastCursorEdit mEtNoCourseManyDays,
      @NonNull LastCursorEdit mEtNumberCardBalance, @NonNull LastCursorEdit mEtOpenCard,
      @NonNull LastCursorEdit mEtStoredValueCardBalance,
      @NonNull FrameLayout mFlInitiationDayBody, @NonNull FrameLayout mFlLeaveExpireBody,
      @NonNull FrameLayout mFlMembershipBirthdayBody,
      @NonNull FrameLayout mFlMembershipCardValidityBody,
      @NonNull FrameLayout mFlNoCourseManyDaysBody,
      @NonNull FrameLayout mFlNumberCardBalanceBody, @NonNull FrameLayout mFlOpenCardBody,
      @NonNull FrameLayout mFlStoredValueCardBalanceBody, @NonNull SwitchButton mSwbInitiationDay,
      @NonNull SwitchButton mSwbLeaveExpire, @NonNull SwitchButton mSwbMembershipBirthday,
      @NonNull SwitchButton mSwbMembershipCardValidity,
      @NonNull SwitchButton mSwbNoCourseManyDays, @NonNull SwitchButton mSwbNumberCardBalance,
      @NonNull SwitchButton mSwbOpenCard, @NonNull SwitchButton mSwbStoredValueCardBalance,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    // Parameters are assigned strictly by position. Because eight parameters in a row share each
    // widget type, a reordering in the call inside bind would compile yet bind edits, frames or
    // switches to the wrong fields.
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtInitiationDay = mEtInitiationDay;
    this.mEtLeaveExpire = mEtLeaveExpire;
    this.mEtMembershipBirthday = mEtMembershipBirthday;
    this.mEtMembershipCardValidity = mEtMembershipCardValidity;
    this.mEtNoCourseManyDays = mEtNoCourseManyDays;
    this.mEtNumberCardBalance = mEtNumberCardBalance;
    this.mEtOpenCard = mEtOpenCard;
    this.mEtStoredValueCardBalance = mEtStoredValueCardBalance;
    this.mFlInitiationDayBody = mFlInitiationDayBody;
    this.mFlLeaveExpireBody = mFlLeaveExpireBody;
    this.mFlMembershipBirthdayBody = mFlMembershipBirthdayBody;
    this.mFlMembershipCardValidityBody = mFlMembershipCardValidityBody;
    this.mFlNoCourseManyDaysBody = mFlNoCourseManyDaysBody;
    this.mFlNumberCardBalanceBody = mFlNumberCardBalanceBody;
    this.mFlOpenCardBody = mFlOpenCardBody;
    this.mFlStoredValueCardBalanceBody = mFlStoredValueCardBalanceBody;
    this.mSwbInitiationDay = mSwbInitiationDay;
    this.mSwbLeaveExpire = mSwbLeaveExpire;
    this.mSwbMembershipBirthday = mSwbMembershipBirthday;
    this.mSwbMembershipCardValidity = mSwbMembershipCardValidity;
    this.mSwbNoCourseManyDays = mSwbNoCourseManyDays;
    this.mSwbNumberCardBalance = mSwbNumberCardBalance;
    this.mSwbOpenCard = mSwbOpenCard;
    this.mSwbStoredValueCardBalance = mSwbStoredValueCardBalance;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML layout params on the root are not applied and the root is not
    // attached. The caller is left to place the view, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that bind receives the layout root and not the parent. The
    // parent only lends its layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_reminder_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderSettingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Ids are tried in alphabetical order: mBtnSave, then the eight mEt ids, the eight mFl ids,
    // the eight mSwb ids, and finally mTitleBar. When several are missing, the exception names the
    // first in this order. If mEtOpenCard and mSwbOpenCard are both absent, only mEtOpenCard is
    // reported. A view found under an id but of another class throws ClassCastException at its
    // assignment instead.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      // The eight edit lookups come right after the button. Each is checked before the next, so a
      // layout missing an edit never reaches the frame lookups.
      id = R.id.mEtInitiationDay;
      LastCursorEdit mEtInitiationDay = ViewBindings.findChildViewById(rootView, id);
      if (mEtInitiationDay == null) {
        break missingId;
      }

      id = R.id.mEtLeaveExpire;
      LastCursorEdit mEtLeaveExpire = ViewBindings.findChildViewById(rootView, id);
      if (mEtLeaveExpire == null) {
        break missingId;
      }

      id = R.id.mEtMembershipBirthday;
      LastCursorEdit mEtMembershipBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mEtMembershipBirthday == null) {
        break missingId;
      }

      id = R.id.mEtMembershipCardValidity;
      LastCursorEdit mEtMembershipCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (mEtMembershipCardValidity == null) {
        break missingId;
      }

      id = R.id.mEtNoCourseManyDays;
      LastCursorEdit mEtNoCourseManyDays = ViewBindings.findChildViewById(rootView, id);
      if (mEtNoCourseManyDays == null) {
        break missingId;
      }

      id = R.id.mEtNumberCardBalance;
      LastCursorEdit mEtNumberCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mEtNumberCardBalance == null) {
        break missingId;
      }

      id = R.id.mEtOpenCard;
      LastCursorEdit mEtOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (mEtOpenCard == null) {
        break missingId;
      }

      id = R.id.mEtStoredValueCardBalance;
      LastCursorEdit mEtStoredValueCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mEtStoredValueCardBalance == null) {
        break missingId;
      }

      // Frame lookups start only after all eight edits were found.
      id = R.id.mFlInitiationDayBody;
      FrameLayout mFlInitiationDayBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlInitiationDayBody == null) {
        break missingId;
      }

      id = R.id.mFlLeaveExpireBody;
      FrameLayout mFlLeaveExpireBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeaveExpireBody == null) {
        break missingId;
      }

      id = R.id.mFlMembershipBirthdayBody;
      FrameLayout mFlMembershipBirthdayBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlMembershipBirthdayBody == null) {
        break missingId;
      }

      id = R.id.mFlMembershipCardValidityBody;
      FrameLayout mFlMembershipCardValidityBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlMembershipCardValidityBody == null) {
        break missingId;
      }

      id = R.id.mFlNoCourseManyDaysBody;
      FrameLayout mFlNoCourseManyDaysBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlNoCourseManyDaysBody == null) {
        break missingId;
      }

      id = R.id.mFlNumberCardBalanceBody;
      FrameLayout mFlNumberCardBalanceBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlNumberCardBalanceBody == null) {
        break missingId;
      }

      id = R.id.mFlOpenCardBody;
      FrameLayout mFlOpenCardBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlOpenCardBody == null) {
        break missingId;
      }

      id = R.id.mFlStoredValueCardBalanceBody;
      FrameLayout mFlStoredValueCardBalanceBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlStoredValueCardBalanceBody == null) {
        break missingId;
      }

      // Switch lookups follow the frames. A missing switch is reported only if every edit and
      // frame is present.
      id = R.id.mSwbInitiationDay;
      SwitchButton mSwbInitiationDay = ViewBindings.findChildViewById(rootView, id);
      if (mSwbInitiationDay == null) {
        break missingId;
      }

      id = R.id.mSwbLeaveExpire;
      SwitchButton mSwbLeaveExpire = ViewBindings.findChildViewById(rootView, id);
      if (mSwbLeaveExpire == null) {
        break missingId;
      }

      id = R.id.mSwbMembershipBirthday;
      SwitchButton mSwbMembershipBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mSwbMembershipBirthday == null) {
        break missingId;
      }

      id = R.id.mSwbMembershipCardValidity;
      SwitchButton mSwbMembershipCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (mSwbMembershipCardValidity == null) {
        break missingId;
      }

      id = R.id.mSwbNoCourseManyDays;
      SwitchButton mSwbNoCourseManyDays = ViewBindings.findChildViewById(rootView, id);
      if (mSwbNoCourseManyDays == null) {
        break missingId;
      }

      id = R.id.mSwbNumberCardBalance;
      SwitchButton mSwbNumberCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mSwbNumberCardBalance == null) {
        break missingId;
      }

      id = R.id.mSwbOpenCard;
      SwitchButton mSwbOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (mSwbOpenCard == null) {
        break missingId;
      }

      id = R.id.mSwbStoredValueCardBalance;
      SwitchButton mSwbStoredValueCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mSwbStoredValueCardBalance == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, for example when bind is
      // given the root of a different layout.
      RelativeLayout main = (RelativeLayout) rootView;

      // Twenty-eight arguments: the root, the twenty-six found views and main, in the
      // constructor's exact order.
      return new ActivityReminderSettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtInitiationDay, mEtLeaveExpire, mEtMembershipBirthday, mEtMembershipCardValidity,
          mEtNoCourseManyDays, mEtNumberCardBalance, mEtOpenCard, mEtStoredValueCardBalance,
          mFlInitiationDayBody, mFlLeaveExpireBody, mFlMembershipBirthdayBody,
          mFlMembershipCardValidityBody, mFlNoCourseManyDaysBody, mFlNumberCardBalanceBody,
          mFlOpenCardBody, mFlStoredValueCardBalanceBody, mSwbInitiationDay, mSwbLeaveExpire,
          mSwbMembershipBirthday, mSwbMembershipCardValidity, mSwbNoCourseManyDays,
          mSwbNumberCardBalance, mSwbOpenCard, mSwbStoredValueCardBalance, mTitleBar, main);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into
    // package:id/entry, such as a name ending in :id/mSwbOpenCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
