/*
 * Binds the activity_add_seconds_kill layout to 23 typed child fields plus the root. The inflate
 * overloads create the tree and hand it to bind. bind checks every required id in a fixed order
 * and only then calls the private constructor, so a binding never holds a missing view. The fields
 * are final public references: callers read and change the views directly but cannot swap them for
 * others. A root that is not a RelativeLayout, or a child of the wrong class, fails with
 * ClassCastException rather than with the missing-view error.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.RoundImageView;

public final class ActivityAddSecondsKillBinding implements ViewBinding {
  /**
   * Private; callers reach the same view through getRoot or main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbBuyMember;

  @NonNull
  public final AppCompatCheckBox mCbBuyVisitors;

  @NonNull
  public final LastCursorEdit mEtActivePrice;

  @NonNull
  public final ShapeEditText mEtBuyLimitCount;

  @NonNull
  public final LastCursorEdit mEtInventory;

  @NonNull
  public final LastCursorEdit mEtMerchandiseName;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final LastCursorEdit mEtOriginalPrice;

  @NonNull
  public final LastCursorEdit mEtQuantitySold;

  @NonNull
  public final RoundImageView mIvMarketingPic;

  /**
   * mRbBuyLimit, mRbBuyNotLimit and mRgGroupBuyLimit are each bound separately by id; the binding
   * sets no link or state among them.
   */
  @NonNull
  public final AppCompatRadioButton mRbBuyLimit;

  @NonNull
  public final AppCompatRadioButton mRbBuyNotLimit;

  @NonNull
  public final RadioGroup mRgGroupBuyLimit;

  @NonNull
  public final SettingBar mStbDetailsImage;

  @NonNull
  public final SettingBar mStbEndTime;

  @NonNull
  public final SettingBar mStbMerchandise;

  @NonNull
  public final SettingBar mStbOpenCardSetting;

  @NonNull
  public final SettingBar mStbStartTime;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvMarketingPicHint;

  @NonNull
  public final AppCompatTextView mTvQuantitySoldHint;

  @NonNull
  public final AppCompatTextView mTvQuantitySoldTitleHint;

  /**
   * Not a child lookup but the root again, cast to RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Argument order must match bind's return statement exactly. Several parameters share a type, so
   * swapping two LastCursorEdit or SettingBar arguments would still compile and bind the wrong
   * views to the fields.
   */
  private ActivityAddSecondsKillBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbBuyMember,
      @NonNull AppCompatCheckBox mCbBuyVisitors, @NonNull LastCursorEdit mEtActivePrice,
      @NonNull ShapeEditText mEtBuyLimitCount, @NonNull LastCursorEdit mEtInventory,
      @NonNull LastCursorEdit mEtMerchandiseName, @NonNull ShapeEditText mEtNote,
      @NonNull LastCursorEdit mEtOriginalPrice, @NonNull LastCursorEdit mEtQuantitySold,
      @NonNull RoundImageView mIvMarketingPic, @NonNull AppCompatRadioButton mRbBuyLimit,
      @NonNull AppCompatRadioButton mRbBuyNotLimit, @NonNull RadioGroup mRgGroupBuyLimit,
      @NonNull SettingBar mStbDetailsImage, @NonNull SettingBar mStbEndTime,
      @NonNull SettingBar mStbMerchandise, @NonNull SettingBar mStbOpenCardSetting,
      @NonNull SettingBar mStbStartTime, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvMarketingPicHint,
      @NonNull AppCompatTextView mTvQuantitySoldHint,
      @NonNull AppCompatTextView mTvQuantitySoldTitleHint, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbBuyMember = mCbBuyMember;
    this.mCbBuyVisitors = mCbBuyVisitors;
    this.mEtActivePrice = mEtActivePrice;
    this.mEtBuyLimitCount = mEtBuyLimitCount;
    this.mEtInventory = mEtInventory;
    this.mEtMerchandiseName = mEtMerchandiseName;
    this.mEtNote = mEtNote;
    this.mEtOriginalPrice = mEtOriginalPrice;
    this.mEtQuantitySold = mEtQuantitySold;
    this.mIvMarketingPic = mIvMarketingPic;
    this.mRbBuyLimit = mRbBuyLimit;
    this.mRbBuyNotLimit = mRbBuyNotLimit;
    this.mRgGroupBuyLimit = mRgGroupBuyLimit;
    this.mStbDetailsImage = mStbDetailsImage;
    this.mStbEndTime = mStbEndTime;
    this.mStbMerchandise = mStbMerchandise;
    this.mStbOpenCardSetting = mStbOpenCardSetting;
    this.mStbStartTime = mStbStartTime;
    this.mTitleBar = mTitleBar;
    this.mTvMarketingPicHint = mTvMarketingPicHint;
    this.mTvQuantitySoldHint = mTvQuantitySoldHint;
    this.mTvQuantitySoldTitleHint = mTvQuantitySoldTitleHint;
    this.main = main;
  }

  /**
   * Returns the rootView given at construction; it is never replaced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSecondsKillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come only from the layout itself, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSecondsKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by inflate, so root is always the inflated view, never
    // the parent. addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_seconds_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSecondsKillBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Twenty-three lookups run in order, each reassigning id first. If only mStbEndTime is absent,
    // the first fifteen succeed and id becomes R.id.mStbEndTime. The break then skips the rest, so
    // the exception reports that name even if later views are also missing.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbBuyMember;
      AppCompatCheckBox mCbBuyMember = ViewBindings.findChildViewById(rootView, id);
      if (mCbBuyMember == null) {
        break missingId;
      }

      id = R.id.mCbBuyVisitors;
      AppCompatCheckBox mCbBuyVisitors = ViewBindings.findChildViewById(rootView, id);
      if (mCbBuyVisitors == null) {
        break missingId;
      }

      id = R.id.mEtActivePrice;
      // The declared type of each local decides the cast. If the layout gives mEtActivePrice
      // another class, this assignment throws ClassCastException, not the missing-view exception.
      LastCursorEdit mEtActivePrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtActivePrice == null) {
        break missingId;
      }

      id = R.id.mEtBuyLimitCount;
      ShapeEditText mEtBuyLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtBuyLimitCount == null) {
        break missingId;
      }

      id = R.id.mEtInventory;
      LastCursorEdit mEtInventory = ViewBindings.findChildViewById(rootView, id);
      if (mEtInventory == null) {
        break missingId;
      }

      id = R.id.mEtMerchandiseName;
      LastCursorEdit mEtMerchandiseName = ViewBindings.findChildViewById(rootView, id);
      if (mEtMerchandiseName == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mEtOriginalPrice;
      LastCursorEdit mEtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtOriginalPrice == null) {
        break missingId;
      }

      id = R.id.mEtQuantitySold;
      LastCursorEdit mEtQuantitySold = ViewBindings.findChildViewById(rootView, id);
      if (mEtQuantitySold == null) {
        break missingId;
      }

      id = R.id.mIvMarketingPic;
      RoundImageView mIvMarketingPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMarketingPic == null) {
        break missingId;
      }

      id = R.id.mRbBuyLimit;
      AppCompatRadioButton mRbBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (mRbBuyLimit == null) {
        break missingId;
      }

      id = R.id.mRbBuyNotLimit;
      AppCompatRadioButton mRbBuyNotLimit = ViewBindings.findChildViewById(rootView, id);
      if (mRbBuyNotLimit == null) {
        break missingId;
      }

      id = R.id.mRgGroupBuyLimit;
      // A RadioGroup is found the same way as any other child; nothing here checks which buttons
      // sit inside it.
      RadioGroup mRgGroupBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroupBuyLimit == null) {
        break missingId;
      }

      id = R.id.mStbDetailsImage;
      SettingBar mStbDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (mStbDetailsImage == null) {
        break missingId;
      }

      id = R.id.mStbEndTime;
      SettingBar mStbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbEndTime == null) {
        break missingId;
      }

      id = R.id.mStbMerchandise;
      SettingBar mStbMerchandise = ViewBindings.findChildViewById(rootView, id);
      if (mStbMerchandise == null) {
        break missingId;
      }

      id = R.id.mStbOpenCardSetting;
      SettingBar mStbOpenCardSetting = ViewBindings.findChildViewById(rootView, id);
      if (mStbOpenCardSetting == null) {
        break missingId;
      }

      id = R.id.mStbStartTime;
      SettingBar mStbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbStartTime == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvMarketingPicHint;
      AppCompatTextView mTvMarketingPicHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarketingPicHint == null) {
        break missingId;
      }

      id = R.id.mTvQuantitySoldHint;
      AppCompatTextView mTvQuantitySoldHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuantitySoldHint == null) {
        break missingId;
      }

      id = R.id.mTvQuantitySoldTitleHint;
      AppCompatTextView mTvQuantitySoldTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuantitySoldTitleHint == null) {
        break missingId;
      }

      // Same object as rootView; a root of another type throws ClassCastException here, after
      // every child was found.
      RelativeLayout main = (RelativeLayout) rootView;

      // Constructed only when all twenty-three children were found.
      return new ActivityAddSecondsKillBinding((RelativeLayout) rootView, mBtnSave, mCbBuyMember,
          mCbBuyVisitors, mEtActivePrice, mEtBuyLimitCount, mEtInventory, mEtMerchandiseName, mEtNote,
          mEtOriginalPrice, mEtQuantitySold, mIvMarketingPic, mRbBuyLimit, mRbBuyNotLimit,
          mRgGroupBuyLimit, mStbDetailsImage, mStbEndTime, mStbMerchandise, mStbOpenCardSetting,
          mStbStartTime, mTitleBar, mTvMarketingPicHint, mTvQuantitySoldHint,
          mTvQuantitySoldTitleHint, main);
    }
    // Only reached via break; getResourceName turns the numeric id into its full resource name, so
    // the error reads by name instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
