/*
 * Turns the activity_short_message_management layout into one object that holds typed, non-null
 * references to its views: two SettingBar rows, fourteen SwitchButton toggles, seventeen
 * AppCompatTextView labels and the LinearLayoutCompat root. Callers can inflate the layout through
 * inflate, which hands the new tree to bind, or they can pass an existing tree straight to bind.
 * bind looks up each id in a fixed order and builds the instance through the private constructor
 * only when every lookup succeeds, so no field is null once an instance exists. After that the
 * object only holds references: every field is final and no method changes state.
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
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;

public final class ActivityShortMessageManagementBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it by casting the passed view to
   * LinearLayoutCompat, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The SettingBar rows come first in bind's lookup order, so a layout missing either of them
   * fails before any switch or text view is searched.
   */
  @NonNull
  public final SettingBar mStbSmsRechargeRecord;

  @NonNull
  public final SettingBar mStbSmsSendingRecord;

  /**
   * The SwitchButton fields are looked up in the order declared here. This class never reads or
   * sets their checked state; it only hands out the references.
   */
  @NonNull
  public final SwitchButton mSwbCoachPrivateCourseSuccessRemind;

  @NonNull
  public final SwitchButton mSwbGroupCourseAutoCancelRemind;

  @NonNull
  public final SwitchButton mSwbGroupCourseBeforeStartRemind;

  @NonNull
  public final SwitchButton mSwbGroupCourseCancelRemind;

  @NonNull
  public final SwitchButton mSwbGroupCourseLineUpRemind;

  @NonNull
  public final SwitchButton mSwbGroupCourseSignInRemind;

  @NonNull
  public final SwitchButton mSwbGroupCourseSuccessRemind;

  @NonNull
  public final SwitchButton mSwbGroupCourseSwipeCardRemind;

  @NonNull
  public final SwitchButton mSwbPrivateCourseBeforeStartRemind;

  @NonNull
  public final SwitchButton mSwbPrivateCourseCancelRemind;

  @NonNull
  public final SwitchButton mSwbPrivateCourseSignInRemind;

  @NonNull
  public final SwitchButton mSwbPrivateCourseSuccessRemind;

  @NonNull
  public final SwitchButton mSwbPrivateCourseSwipeCardRemind;

  @NonNull
  public final SwitchButton mSwbSendCardRemind;

  /**
   * The AppCompatTextView fields are the last views bind searches for, ending with the balance and
   * count labels. Like every other field they are set once and are never null.
   */
  @NonNull
  public final AppCompatTextView mTvCoachPrivateCourseSuccessRemindHint;

  @NonNull
  public final AppCompatTextView mTvGroupCourseAutoCancelRemindHint;

  @NonNull
  public final AppCompatTextView mTvGroupCourseBeforeStartRemindHint;

  @NonNull
  public final AppCompatTextView mTvGroupCourseCancelRemindHint;

  @NonNull
  public final AppCompatTextView mTvGroupCourseLineUpRemindHint;

  @NonNull
  public final AppCompatTextView mTvGroupCourseSignInRemindHint;

  @NonNull
  public final AppCompatTextView mTvGroupCourseSuccessRemindHint;

  @NonNull
  public final AppCompatTextView mTvGroupCourseSwipeCardRemindHint;

  @NonNull
  public final AppCompatTextView mTvMembershipGroupCourseNotice;

  @NonNull
  public final AppCompatTextView mTvMembershipPrivateCourseNotice;

  @NonNull
  public final AppCompatTextView mTvPrivateCourseBeforeStartRemindHint;

  @NonNull
  public final AppCompatTextView mTvPrivateCourseCancelRemindHint;

  @NonNull
  public final AppCompatTextView mTvPrivateCourseSignInRemindHint;

  @NonNull
  public final AppCompatTextView mTvPrivateCourseSuccessRemindHint;

  @NonNull
  public final AppCompatTextView mTvPrivateCourseSwipeCardRemindHint;

  @NonNull
  public final AppCompatTextView mTvSmsBalance;

  @NonNull
  public final AppCompatTextView mTvSmsExpendCount;

  /**
   * Same object as rootView. bind casts the root view once for the constructor's first argument
   * and again for this field, so getRoot() and main refer to one view, and changing one changes
   * the other.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so bind is the only path to an instance. It stores the arguments without checking
   * them and relies on bind having already rejected any missing view.
   */
  private ActivityShortMessageManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingBar mStbSmsRechargeRecord, @NonNull SettingBar mStbSmsSendingRecord,
      @NonNull SwitchButton mSwbCoachPrivateCourseSuccessRemind,
      @NonNull SwitchButton mSwbGroupCourseAutoCancelRemind,
      @NonNull SwitchButton mSwbGroupCourseBeforeStartRemind,
      @NonNull SwitchButton mSwbGroupCourseCancelRemind,
      @NonNull SwitchButton mSwbGroupCourseLineUpRemind,
      @NonNull SwitchButton mSwbGroupCourseSignInRemind,
      @NonNull SwitchButton mSwbGroupCourseSuccessRemind,
      @NonNull SwitchButton mSwbGroupCourseSwipeCardRemind,
      @NonNull SwitchButton mSwbPrivateCourseBeforeStartRemind,
      @NonNull SwitchButton mSwbPrivateCourseCancelRemind,
      @NonNull SwitchButton mSwbPrivateCourseSignInRemind,
      @NonNull SwitchButton mSwbPrivateCourseSuccessRemind,
      @NonNull SwitchButton mSwbPrivateCourseSwipeCardRemind,
      @NonNull SwitchButton mSwbSendCardRemind,
      @NonNull AppCompatTextView mTvCoachPrivateCourseSuccessRemindHint,
      @NonNull AppCompatTextView mTvGroupCourseAutoCancelRemindHint,
      @NonNull AppCompatTextView mTvGroupCourseBeforeStartRemindHint,
      @NonNull AppCompatTextView mTvGroupCourseCancelRemindHint,
      @NonNull AppCompatTextView mTvGroupCourseLineUpRemindHint,
      @NonNull AppCompatTextView mTvGroupCourseSignInRemindHint,
      @NonNull AppCompatTextView mTvGroupCourseSuccessRemindHint,
      @NonNull AppCompatTextView mTvGroupCourseSwipeCardRemindHint,
      @NonNull AppCompatTextView mTvMembershipGroupCourseNotice,
      @NonNull AppCompatTextView mTvMembershipPrivateCourseNotice,
      @NonNull AppCompatTextView mTvPrivateCourseBeforeStartRemindHint,
      @NonNull AppCompatTextView mTvPrivateCourseCancelRemindHint,
      @NonNull AppCompatTextView mTvPrivateCourseSignInRemindHint,
      @NonNull AppCompatTextView mTvPrivateCourseSuccessRemindHint,
      @NonNull AppCompatTextView mTvPrivateCourseSwipeCardRemindHint,
      @NonNull AppCompatTextView mTvSmsBalance, @NonNull AppCompatTextView mTvSmsExpendCount,
      @NonNull LinearLayoutCompat main) {
    // Plain field copies in parameter order. Many parameters share a type, so a swapped argument
    // would bind a view to the wrong field without any error.
    this.rootView = rootView;
    this.mStbSmsRechargeRecord = mStbSmsRechargeRecord;
    this.mStbSmsSendingRecord = mStbSmsSendingRecord;
    this.mSwbCoachPrivateCourseSuccessRemind = mSwbCoachPrivateCourseSuccessRemind;
    this.mSwbGroupCourseAutoCancelRemind = mSwbGroupCourseAutoCancelRemind;
    this.mSwbGroupCourseBeforeStartRemind = mSwbGroupCourseBeforeStartRemind;
    this.mSwbGroupCourseCancelRemind = mSwbGroupCourseCancelRemind;
    this.mSwbGroupCourseLineUpRemind = mSwbGroupCourseLineUpRemind;
    this.mSwbGroupCourseSignInRemind = mSwbGroupCourseSignInRemind;
    this.mSwbGroupCourseSuccessRemind = mSwbGroupCourseSuccessRemind;
    this.mSwbGroupCourseSwipeCardRemind = mSwbGroupCourseSwipeCardRemind;
    this.mSwbPrivateCourseBeforeStartRemind = mSwbPrivateCourseBeforeStartRemind;
    this.mSwbPrivateCourseCancelRemind = mSwbPrivateCourseCancelRemind;
    this.mSwbPrivateCourseSignInRemind = mSwbPrivateCourseSignInRemind;
    this.mSwbPrivateCourseSuccessRemind = mSwbPrivateCourseSuccessRemind;
    this.mSwbPrivateCourseSwipeCardRemind = mSwbPrivateCourseSwipeCardRemind;
    this.mSwbSendCardRemind = mSwbSendCardRemind;
    this.mTvCoachPrivateCourseSuccessRemindHint = mTvCoachPrivateCourseSuccessRemindHint;
    this.mTvGroupCourseAutoCancelRemindHint = mTvGroupCourseAutoCancelRemindHint;
    this.mTvGroupCourseBeforeStartRemindHint = mTvGroupCourseBeforeStartRemindHint;
    this.mTvGroupCourseCancelRemindHint = mTvGroupCourseCancelRemindHint;
    this.mTvGroupCourseLineUpRemindHint = mTvGroupCourseLineUpRemindHint;
    this.mTvGroupCourseSignInRemindHint = mTvGroupCourseSignInRemindHint;
    this.mTvGroupCourseSuccessRemindHint = mTvGroupCourseSuccessRemindHint;
    this.mTvGroupCourseSwipeCardRemindHint = mTvGroupCourseSwipeCardRemindHint;
    this.mTvMembershipGroupCourseNotice = mTvMembershipGroupCourseNotice;
    this.mTvMembershipPrivateCourseNotice = mTvMembershipPrivateCourseNotice;
    this.mTvPrivateCourseBeforeStartRemindHint = mTvPrivateCourseBeforeStartRemindHint;
    this.mTvPrivateCourseCancelRemindHint = mTvPrivateCourseCancelRemindHint;
    this.mTvPrivateCourseSignInRemindHint = mTvPrivateCourseSignInRemindHint;
    this.mTvPrivateCourseSuccessRemindHint = mTvPrivateCourseSuccessRemindHint;
    this.mTvPrivateCourseSwipeCardRemindHint = mTvPrivateCourseSwipeCardRemindHint;
    this.mTvSmsBalance = mTvSmsBalance;
    this.mTvSmsExpendCount = mTvSmsExpendCount;
    this.main = main;
  }

  /**
   * Meets the ViewBinding contract by giving callers the top-level view, for example to hand to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). Without a parent, the root's layout attributes
   * get no parent to resolve against and the view stays detached, which suits a caller that
   * installs the root itself.
   */
  @NonNull
  public static ActivityShortMessageManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise parent.addView
   * throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityShortMessageManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params that fit
    // parent without attaching the view yet. Attaching is left to the explicit addView below, so
    // it happens only on request.
    View root = inflater.inflate(R.layout.activity_short_message_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If an id is missing, the root is already inside parent when
    // the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Checks that the tree under rootView holds every required id, then builds the binding. Lookups
   * go through ViewBindings.findChildViewById, and each result is cast to its local variable's
   * type at assignment. A view of another class under a matching id therefore fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityShortMessageManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // On success, the return inside the block exits the method, so the code after the block runs
    // only after a break. For example, if mStbSmsSendingRecord is absent, the first lookup passes
    // and id becomes R.id.mStbSmsSendingRecord. The break then skips every later lookup, and the
    // exception names that id.
    missingId: {
      // Assigning id before each lookup lets the code after the block report the right view. A
      // lookup added without first setting id would report the previous view's name.
      id = R.id.mStbSmsRechargeRecord;
      SettingBar mStbSmsRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (mStbSmsRechargeRecord == null) {
        break missingId;
      }

      id = R.id.mStbSmsSendingRecord;
      SettingBar mStbSmsSendingRecord = ViewBindings.findChildViewById(rootView, id);
      if (mStbSmsSendingRecord == null) {
        break missingId;
      }

      id = R.id.mSwbCoachPrivateCourseSuccessRemind;
      SwitchButton mSwbCoachPrivateCourseSuccessRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbCoachPrivateCourseSuccessRemind == null) {
        break missingId;
      }

      id = R.id.mSwbGroupCourseAutoCancelRemind;
      SwitchButton mSwbGroupCourseAutoCancelRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbGroupCourseAutoCancelRemind == null) {
        break missingId;
      }

      id = R.id.mSwbGroupCourseBeforeStartRemind;
      SwitchButton mSwbGroupCourseBeforeStartRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbGroupCourseBeforeStartRemind == null) {
        break missingId;
      }

      id = R.id.mSwbGroupCourseCancelRemind;
      SwitchButton mSwbGroupCourseCancelRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbGroupCourseCancelRemind == null) {
        break missingId;
      }

      id = R.id.mSwbGroupCourseLineUpRemind;
      SwitchButton mSwbGroupCourseLineUpRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbGroupCourseLineUpRemind == null) {
        break missingId;
      }

      id = R.id.mSwbGroupCourseSignInRemind;
      SwitchButton mSwbGroupCourseSignInRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbGroupCourseSignInRemind == null) {
        break missingId;
      }

      id = R.id.mSwbGroupCourseSuccessRemind;
      SwitchButton mSwbGroupCourseSuccessRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbGroupCourseSuccessRemind == null) {
        break missingId;
      }

      id = R.id.mSwbGroupCourseSwipeCardRemind;
      SwitchButton mSwbGroupCourseSwipeCardRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbGroupCourseSwipeCardRemind == null) {
        break missingId;
      }

      id = R.id.mSwbPrivateCourseBeforeStartRemind;
      SwitchButton mSwbPrivateCourseBeforeStartRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbPrivateCourseBeforeStartRemind == null) {
        break missingId;
      }

      id = R.id.mSwbPrivateCourseCancelRemind;
      SwitchButton mSwbPrivateCourseCancelRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbPrivateCourseCancelRemind == null) {
        break missingId;
      }

      id = R.id.mSwbPrivateCourseSignInRemind;
      SwitchButton mSwbPrivateCourseSignInRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbPrivateCourseSignInRemind == null) {
        break missingId;
      }

      id = R.id.mSwbPrivateCourseSuccessRemind;
      SwitchButton mSwbPrivateCourseSuccessRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbPrivateCourseSuccessRemind == null) {
        break missingId;
      }

      id = R.id.mSwbPrivateCourseSwipeCardRemind;
      SwitchButton mSwbPrivateCourseSwipeCardRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbPrivateCourseSwipeCardRemind == null) {
        break missingId;
      }

      id = R.id.mSwbSendCardRemind;
      SwitchButton mSwbSendCardRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwbSendCardRemind == null) {
        break missingId;
      }

      // From here on the lookups are for text views. The order only decides which missing view
      // gets reported first; it does not change the result when all views are present.
      id = R.id.mTvCoachPrivateCourseSuccessRemindHint;
      AppCompatTextView mTvCoachPrivateCourseSuccessRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachPrivateCourseSuccessRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupCourseAutoCancelRemindHint;
      AppCompatTextView mTvGroupCourseAutoCancelRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupCourseAutoCancelRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupCourseBeforeStartRemindHint;
      AppCompatTextView mTvGroupCourseBeforeStartRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupCourseBeforeStartRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupCourseCancelRemindHint;
      AppCompatTextView mTvGroupCourseCancelRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupCourseCancelRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupCourseLineUpRemindHint;
      AppCompatTextView mTvGroupCourseLineUpRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupCourseLineUpRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupCourseSignInRemindHint;
      AppCompatTextView mTvGroupCourseSignInRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupCourseSignInRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupCourseSuccessRemindHint;
      AppCompatTextView mTvGroupCourseSuccessRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupCourseSuccessRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupCourseSwipeCardRemindHint;
      AppCompatTextView mTvGroupCourseSwipeCardRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupCourseSwipeCardRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvMembershipGroupCourseNotice;
      AppCompatTextView mTvMembershipGroupCourseNotice = ViewBindings.findChildViewById(rootView, id);
      if (mTvMembershipGroupCourseNotice == null) {
        break missingId;
      }

      id = R.id.mTvMembershipPrivateCourseNotice;
      AppCompatTextView mTvMembershipPrivateCourseNotice = ViewBindings.findChildViewById(rootView, id);
      if (mTvMembershipPrivateCourseNotice == null) {
        break missingId;
      }

      id = R.id.mTvPrivateCourseBeforeStartRemindHint;
      AppCompatTextView mTvPrivateCourseBeforeStartRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivateCourseBeforeStartRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvPrivateCourseCancelRemindHint;
      AppCompatTextView mTvPrivateCourseCancelRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivateCourseCancelRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvPrivateCourseSignInRemindHint;
      AppCompatTextView mTvPrivateCourseSignInRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivateCourseSignInRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvPrivateCourseSuccessRemindHint;
      AppCompatTextView mTvPrivateCourseSuccessRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivateCourseSuccessRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvPrivateCourseSwipeCardRemindHint;
      AppCompatTextView mTvPrivateCourseSwipeCardRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivateCourseSwipeCardRemindHint == null) {
        break missingId;
      }

      id = R.id.mTvSmsBalance;
      AppCompatTextView mTvSmsBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvSmsBalance == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all 33 child views are known to be non-null and no further
      // check is made.
      id = R.id.mTvSmsExpendCount;
      AppCompatTextView mTvSmsExpendCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvSmsExpendCount == null) {
        break missingId;
      }

      // The root itself needs no lookup. The cast throws ClassCastException when rootView is some
      // other kind of view, such as the root of a different layout passed to bind.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // The argument order must match the constructor's parameter list exactly. rootView is cast
      // again for the first parameter, and main is passed last.
      return new ActivityShortMessageManagementBinding((LinearLayoutCompat) rootView,
          mStbSmsRechargeRecord, mStbSmsSendingRecord, mSwbCoachPrivateCourseSuccessRemind,
          mSwbGroupCourseAutoCancelRemind, mSwbGroupCourseBeforeStartRemind,
          mSwbGroupCourseCancelRemind, mSwbGroupCourseLineUpRemind, mSwbGroupCourseSignInRemind,
          mSwbGroupCourseSuccessRemind, mSwbGroupCourseSwipeCardRemind,
          mSwbPrivateCourseBeforeStartRemind, mSwbPrivateCourseCancelRemind,
          mSwbPrivateCourseSignInRemind, mSwbPrivateCourseSuccessRemind,
          mSwbPrivateCourseSwipeCardRemind, mSwbSendCardRemind,
          mTvCoachPrivateCourseSuccessRemindHint, mTvGroupCourseAutoCancelRemindHint,
          mTvGroupCourseBeforeStartRemindHint, mTvGroupCourseCancelRemindHint,
          mTvGroupCourseLineUpRemindHint, mTvGroupCourseSignInRemindHint,
          mTvGroupCourseSuccessRemindHint, mTvGroupCourseSwipeCardRemindHint,
          mTvMembershipGroupCourseNotice, mTvMembershipPrivateCourseNotice,
          mTvPrivateCourseBeforeStartRemindHint, mTvPrivateCourseCancelRemindHint,
          mTvPrivateCourseSignInRemindHint, mTvPrivateCourseSuccessRemindHint,
          mTvPrivateCourseSwipeCardRemindHint, mTvSmsBalance, mTvSmsExpendCount, main);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. No partial binding is returned, so a
    // caller never receives an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
