/*
 * Binds the views of layout activity_card_available_time_setting to typed fields. Among them are
 * three parallel time-period groups named One, Tow and Three, each with a ConstraintLayout body, a
 * delete AppCompatImageView and start, end and hint text views. Both inflate overloads create the
 * layout and forward its root to bind, which looks up all 23 required children by id before
 * calling the private constructor. A returned binding therefore has every field set and non-null,
 * and nothing is filled in later. The first id not found aborts bind with an exception naming it,
 * so a layout change that drops or renames any of these ids shows up as soon as bind runs.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;

public final class ActivityCardAvailableTimeSettingBinding implements ViewBinding {
  /**
   * Same object as main; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an AppCompatTextView, not a button class, so the view with this id in the layout
   * must be assignable to AppCompatTextView or bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView mBtnAddTimePeriod;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * The three period bodies are separate fields, not a list, so code that handles every period has
   * to address the One, Tow and Three fields by name.
   */
  @NonNull
  public final ConstraintLayout mClTimeOneBody;

  @NonNull
  public final ConstraintLayout mClTimeThreeBody;

  @NonNull
  public final ConstraintLayout mClTimeTowBody;

  /**
   * Each delete icon pairs with the body of the same period only by its name; nothing in this
   * class links them.
   */
  @NonNull
  public final AppCompatImageView mIvOneTimeDelete;

  @NonNull
  public final AppCompatImageView mIvThreeTimeDelete;

  @NonNull
  public final AppCompatImageView mIvTowTimeDelete;

  @NonNull
  public final LinearLayoutCompat mLlCustomTimeBody;

  @NonNull
  public final AppCompatRadioButton mRbAllTime;

  @NonNull
  public final AppCompatRadioButton mRbCustomTime;

  /**
   * A plain android.widget.RadioGroup, unlike the AppCompat radio buttons declared beside it.
   */
  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final SettingBar mStbAvailableTimeWeek;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Each period has the same trio of start, end and hint text views; the fields follow the
   * alphabetical order of their names, so Three comes before Tow.
   */
  @NonNull
  public final AppCompatTextView mTvOneEndTime;

  @NonNull
  public final AppCompatTextView mTvOneHint;

  @NonNull
  public final AppCompatTextView mTvOneStartTime;

  @NonNull
  public final AppCompatTextView mTvThreeEndTime;

  @NonNull
  public final AppCompatTextView mTvThreeHint;

  @NonNull
  public final AppCompatTextView mTvThreeStartTime;

  @NonNull
  public final AppCompatTextView mTvTowEndTime;

  @NonNull
  public final AppCompatTextView mTvTowHint;

  @NonNull
  public final AppCompatTextView mTvTowStartTime;

  @NonNull
  public final RelativeLayout main;

  /**
   * Takes the views in the same alphabetical order as the fields. Many parameters share a type, so
   * two swapped arguments would still compile, and bind's call must match this list exactly.
   */
  private ActivityCardAvailableTimeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView mBtnAddTimePeriod, @NonNull AppCompatButton mBtnSave,
      @NonNull ConstraintLayout mClTimeOneBody, @NonNull ConstraintLayout mClTimeThreeBody,
      @NonNull ConstraintLayout mClTimeTowBody, @NonNull AppCompatImageView mIvOneTimeDelete,
      @NonNull AppCompatImageView mIvThreeTimeDelete, @NonNull AppCompatImageView mIvTowTimeDelete,
      @NonNull LinearLayoutCompat mLlCustomTimeBody, @NonNull AppCompatRadioButton mRbAllTime,
      @NonNull AppCompatRadioButton mRbCustomTime, @NonNull RadioGroup mRgGroup,
      @NonNull SettingBar mStbAvailableTimeWeek, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvOneEndTime, @NonNull AppCompatTextView mTvOneHint,
      @NonNull AppCompatTextView mTvOneStartTime, @NonNull AppCompatTextView mTvThreeEndTime,
      @NonNull AppCompatTextView mTvThreeHint, @NonNull AppCompatTextView mTvThreeStartTime,
      @NonNull AppCompatTextView mTvTowEndTime, @NonNull AppCompatTextView mTvTowHint,
      @NonNull AppCompatTextView mTvTowStartTime, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnAddTimePeriod = mBtnAddTimePeriod;
    this.mBtnSave = mBtnSave;
    this.mClTimeOneBody = mClTimeOneBody;
    this.mClTimeThreeBody = mClTimeThreeBody;
    this.mClTimeTowBody = mClTimeTowBody;
    this.mIvOneTimeDelete = mIvOneTimeDelete;
    this.mIvThreeTimeDelete = mIvThreeTimeDelete;
    this.mIvTowTimeDelete = mIvTowTimeDelete;
    this.mLlCustomTimeBody = mLlCustomTimeBody;
    this.mRbAllTime = mRbAllTime;
    this.mRbCustomTime = mRbCustomTime;
    this.mRgGroup = mRgGroup;
    this.mStbAvailableTimeWeek = mStbAvailableTimeWeek;
    this.mTitleBar = mTitleBar;
    this.mTvOneEndTime = mTvOneEndTime;
    this.mTvOneHint = mTvOneHint;
    this.mTvOneStartTime = mTvOneStartTime;
    this.mTvThreeEndTime = mTvThreeEndTime;
    this.mTvThreeHint = mTvThreeHint;
    this.mTvThreeStartTime = mTvThreeStartTime;
    this.mTvTowEndTime = mTvTowEndTime;
    this.mTvTowHint = mTvTowHint;
    this.mTvTowStartTime = mTvTowStartTime;
    this.main = main;
  }

  /**
   * Returns the root RelativeLayout, the same object as main.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardAvailableTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout attributes on the XML root are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAvailableTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the branch below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_available_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardAvailableTimeSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in alphabetical id order and stop at the first null, leaving id set to that id.
    // Example: if both mClTimeTowBody and mRgGroup are absent, the break at mClTimeTowBody fires
    // first and the message names it; mRgGroup is never checked.
    missingId: {
      id = R.id.mBtnAddTimePeriod;
      AppCompatTextView mBtnAddTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAddTimePeriod == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mClTimeOneBody;
      ConstraintLayout mClTimeOneBody = ViewBindings.findChildViewById(rootView, id);
      if (mClTimeOneBody == null) {
        break missingId;
      }

      id = R.id.mClTimeThreeBody;
      ConstraintLayout mClTimeThreeBody = ViewBindings.findChildViewById(rootView, id);
      if (mClTimeThreeBody == null) {
        break missingId;
      }

      id = R.id.mClTimeTowBody;
      ConstraintLayout mClTimeTowBody = ViewBindings.findChildViewById(rootView, id);
      if (mClTimeTowBody == null) {
        break missingId;
      }

      id = R.id.mIvOneTimeDelete;
      AppCompatImageView mIvOneTimeDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvOneTimeDelete == null) {
        break missingId;
      }

      id = R.id.mIvThreeTimeDelete;
      AppCompatImageView mIvThreeTimeDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvThreeTimeDelete == null) {
        break missingId;
      }

      id = R.id.mIvTowTimeDelete;
      AppCompatImageView mIvTowTimeDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvTowTimeDelete == null) {
        break missingId;
      }

      id = R.id.mLlCustomTimeBody;
      LinearLayoutCompat mLlCustomTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCustomTimeBody == null) {
        break missingId;
      }

      id = R.id.mRbAllTime;
      AppCompatRadioButton mRbAllTime = ViewBindings.findChildViewById(rootView, id);
      if (mRbAllTime == null) {
        break missingId;
      }

      id = R.id.mRbCustomTime;
      AppCompatRadioButton mRbCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (mRbCustomTime == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      // Assigning the generic lookup result to RadioGroup casts it, so a view with this id of a
      // different class throws a ClassCastException here instead of breaking to the missing-id
      // message.
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      id = R.id.mStbAvailableTimeWeek;
      SettingBar mStbAvailableTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (mStbAvailableTimeWeek == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvOneEndTime;
      AppCompatTextView mTvOneEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneEndTime == null) {
        break missingId;
      }

      id = R.id.mTvOneHint;
      AppCompatTextView mTvOneHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneHint == null) {
        break missingId;
      }

      id = R.id.mTvOneStartTime;
      AppCompatTextView mTvOneStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneStartTime == null) {
        break missingId;
      }

      id = R.id.mTvThreeEndTime;
      AppCompatTextView mTvThreeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvThreeEndTime == null) {
        break missingId;
      }

      id = R.id.mTvThreeHint;
      AppCompatTextView mTvThreeHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvThreeHint == null) {
        break missingId;
      }

      id = R.id.mTvThreeStartTime;
      AppCompatTextView mTvThreeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvThreeStartTime == null) {
        break missingId;
      }

      id = R.id.mTvTowEndTime;
      AppCompatTextView mTvTowEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTowEndTime == null) {
        break missingId;
      }

      id = R.id.mTvTowHint;
      AppCompatTextView mTvTowHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvTowHint == null) {
        break missingId;
      }

      id = R.id.mTvTowStartTime;
      AppCompatTextView mTvTowStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTowStartTime == null) {
        break missingId;
      }

      // main and rootView end up as the same RelativeLayout; the cast throws a ClassCastException
      // for any other root type.
      RelativeLayout main = (RelativeLayout) rootView;

      // The argument order must mirror the constructor's parameter list, because the many
      // AppCompatTextView parameters would accept each other's views without any error.
      return new ActivityCardAvailableTimeSettingBinding((RelativeLayout) rootView,
          mBtnAddTimePeriod, mBtnSave, mClTimeOneBody, mClTimeThreeBody, mClTimeTowBody,
          mIvOneTimeDelete, mIvThreeTimeDelete, mIvTowTimeDelete, mLlCustomTimeBody, mRbAllTime,
          mRbCustomTime, mRgGroup, mStbAvailableTimeWeek, mTitleBar, mTvOneEndTime, mTvOneHint,
          mTvOneStartTime, mTvThreeEndTime, mTvThreeHint, mTvThreeStartTime, mTvTowEndTime,
          mTvTowHint, mTvTowStartTime, main);
    }
    // Converts the failing int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
