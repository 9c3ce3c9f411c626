/*
 * Holds typed references to the views of layout activity_card_advanced_setting, so callers use
 * fields instead of repeated findViewById calls. Either inflate overload creates the layout and
 * hands its root to bind, which resolves each required child by id and only then builds the
 * binding through the private constructor. bind can also be called directly on a view that is
 * already inflated. Once bind returns, every public field is non-null and fixed, and the binding
 * keeps no other state. A missing view stops construction with an exception naming that id, so a
 * partly filled binding is never returned.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;

public final class ActivityCardAdvancedSettingBinding implements ViewBinding {
  /**
   * Same object as the public main field; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtAutoOpenCardTime;

  @NonNull
  public final LastCursorEdit mEtDayUpperLimit;

  @NonNull
  public final LastCursorEdit mEtMonthUpperLimit;

  @NonNull
  public final LastCursorEdit mEtSingleLessonMaxNumber;

  @NonNull
  public final LastCursorEdit mEtWeekUpperLimit;

  @NonNull
  public final SettingBar mStbCardAvailableTime;

  @NonNull
  public final SettingBar mStbCardLeaveSetting;

  @NonNull
  public final SettingBar mStbCardScheduleConflictsSetting;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  /**
   * Only reachable from bind, which has already checked every view argument for null, so it just
   * stores them.
   */
  private ActivityCardAdvancedSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtAutoOpenCardTime,
      @NonNull LastCursorEdit mEtDayUpperLimit, @NonNull LastCursorEdit mEtMonthUpperLimit,
      @NonNull LastCursorEdit mEtSingleLessonMaxNumber, @NonNull LastCursorEdit mEtWeekUpperLimit,
      @NonNull SettingBar mStbCardAvailableTime, @NonNull SettingBar mStbCardLeaveSetting,
      @NonNull SettingBar mStbCardScheduleConflictsSetting, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtAutoOpenCardTime = mEtAutoOpenCardTime;
    this.mEtDayUpperLimit = mEtDayUpperLimit;
    this.mEtMonthUpperLimit = mEtMonthUpperLimit;
    this.mEtSingleLessonMaxNumber = mEtSingleLessonMaxNumber;
    this.mEtWeekUpperLimit = mEtWeekUpperLimit;
    this.mStbCardAvailableTime = mStbCardAvailableTime;
    this.mStbCardLeaveSetting = mStbCardLeaveSetting;
    this.mStbCardScheduleConflictsSetting = mStbCardScheduleConflictsSetting;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  /**
   * Returns the layout's root RelativeLayout, the view to place on screen or in a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the XML root are not turned into layout
   * params until the view is added to a container.
   */
  @NonNull
  public static ActivityCardAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_card_advanced_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityCardAdvancedSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The label lets each failed lookup jump straight to the error code below, with id still
    // holding the id that was not found. Example: if mEtDayUpperLimit is absent, id equals
    // R.id.mEtDayUpperLimit at the break, even when later views such as mTitleBar are also
    // missing.
    missingId: {
      id = R.id.mBtnSave;
      // The generic lookup result is assigned to AppCompatButton, so a view with this id of
      // another class fails with a ClassCastException rather than returning null.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtAutoOpenCardTime;
      LastCursorEdit mEtAutoOpenCardTime = ViewBindings.findChildViewById(rootView, id);
      if (mEtAutoOpenCardTime == null) {
        break missingId;
      }

      id = R.id.mEtDayUpperLimit;
      LastCursorEdit mEtDayUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (mEtDayUpperLimit == null) {
        break missingId;
      }

      id = R.id.mEtMonthUpperLimit;
      LastCursorEdit mEtMonthUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (mEtMonthUpperLimit == null) {
        break missingId;
      }

      id = R.id.mEtSingleLessonMaxNumber;
      LastCursorEdit mEtSingleLessonMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (mEtSingleLessonMaxNumber == null) {
        break missingId;
      }

      id = R.id.mEtWeekUpperLimit;
      LastCursorEdit mEtWeekUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (mEtWeekUpperLimit == null) {
        break missingId;
      }

      id = R.id.mStbCardAvailableTime;
      SettingBar mStbCardAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbCardAvailableTime == null) {
        break missingId;
      }

      id = R.id.mStbCardLeaveSetting;
      SettingBar mStbCardLeaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (mStbCardLeaveSetting == null) {
        break missingId;
      }

      id = R.id.mStbCardScheduleConflictsSetting;
      SettingBar mStbCardScheduleConflictsSetting = ViewBindings.findChildViewById(rootView, id);
      if (mStbCardScheduleConflictsSetting == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root itself is exposed as main; the cast throws ClassCastException if rootView is not
      // a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCardAdvancedSettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtAutoOpenCardTime, mEtDayUpperLimit, mEtMonthUpperLimit, mEtSingleLessonMaxNumber,
          mEtWeekUpperLimit, mStbCardAvailableTime, mStbCardLeaveSetting,
          mStbCardScheduleConflictsSetting, mTitleBar, main);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
