/*
 * Maps the activity_add_bargain layout onto 25 typed child views plus its RelativeLayout root. The
 * children cover text inputs, check boxes, a radio group and its two buttons, setting bars, an
 * image and hint texts. Callers get an instance only from inflate or bind: inflate builds the tree
 * and defers to bind, which resolves every child ID in order before calling the private
 * constructor. One missing view aborts the whole binding with a NullPointerException naming it, so
 * a caller never sees some fields filled and others absent.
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

public final class ActivityAddBargainBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor receives it separately from main, though bind supplies
   * the same object for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbBuyMember;

  @NonNull
  public final AppCompatCheckBox mCbBuyVisitors;

  /**
   * The edit fields come in two types, ShapeEditText and LastCursorEdit. Each field's declared
   * type must match the view class in the layout, because the generic result of findChildViewById
   * is cast at assignment. A mismatch surfaces as a ClassCastException inside bind, not as the
   * missing-view error.
   */
  @NonNull
  public final ShapeEditText mEtBuyLimitCount;

  @NonNull
  public final LastCursorEdit mEtInventory;

  @NonNull
  public final LastCursorEdit mEtMerchandiseName;

  @NonNull
  public final LastCursorEdit mEtMinimumSellingPrice;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final LastCursorEdit mEtOriginalPrice;

  @NonNull
  public final LastCursorEdit mEtQuantitySold;

  @NonNull
  public final ShapeEditText mEtSectionEnd;

  @NonNull
  public final ShapeEditText mEtSectionStart;

  @NonNull
  public final RoundImageView mIvMarketingPic;

  @NonNull
  public final AppCompatRadioButton mRbBuyLimit;

  @NonNull
  public final AppCompatRadioButton mRbBuyNotLimit;

  /**
   * The group and the two radio buttons above are resolved separately by their own IDs.
   * findChildViewById searches below every direct child of the root, so the buttons are found
   * whether or not they sit inside this group.
   */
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
   * Identical to rootView and public, so the root is reachable both here and through getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so instances come only from bind, which passes 27 arguments: the root, 25 looked-up
   * views and the root again as main. Several parameters share a type, such as five SettingBar and
   * five LastCursorEdit. Reordering two of these would still compile but store views in the wrong
   * fields.
   */
  private ActivityAddBargainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbBuyMember,
      @NonNull AppCompatCheckBox mCbBuyVisitors, @NonNull ShapeEditText mEtBuyLimitCount,
      @NonNull LastCursorEdit mEtInventory, @NonNull LastCursorEdit mEtMerchandiseName,
      @NonNull LastCursorEdit mEtMinimumSellingPrice, @NonNull ShapeEditText mEtNote,
      @NonNull LastCursorEdit mEtOriginalPrice, @NonNull LastCursorEdit mEtQuantitySold,
      @NonNull ShapeEditText mEtSectionEnd, @NonNull ShapeEditText mEtSectionStart,
      @NonNull RoundImageView mIvMarketingPic, @NonNull AppCompatRadioButton mRbBuyLimit,
      @NonNull AppCompatRadioButton mRbBuyNotLimit, @NonNull RadioGroup mRgGroupBuyLimit,
      @NonNull SettingBar mStbDetailsImage, @NonNull SettingBar mStbEndTime,
      @NonNull SettingBar mStbMerchandise, @NonNull SettingBar mStbOpenCardSetting,
      @NonNull SettingBar mStbStartTime, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvMarketingPicHint,
      @NonNull AppCompatTextView mTvQuantitySoldHint,
      @NonNull AppCompatTextView mTvQuantitySoldTitleHint, @NonNull RelativeLayout main) {
    // Plain assignment with no checks; every field is non-null because bind breaks out before
    // construction on any null lookup.
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbBuyMember = mCbBuyMember;
    this.mCbBuyVisitors = mCbBuyVisitors;
    this.mEtBuyLimitCount = mEtBuyLimitCount;
    this.mEtInventory = mEtInventory;
    this.mEtMerchandiseName = mEtMerchandiseName;
    this.mEtMinimumSellingPrice = mEtMinimumSellingPrice;
    this.mEtNote = mEtNote;
    this.mEtOriginalPrice = mEtOriginalPrice;
    this.mEtQuantitySold = mEtQuantitySold;
    this.mEtSectionEnd = mEtSectionEnd;
    this.mEtSectionStart = mEtSectionStart;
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
   * Returns the RelativeLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and is
   * returned detached.
   */
  @NonNull
  public static ActivityAddBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Instead addView attaches the root to
    // parent, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_add_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source, not only from inflate. Lookups go in alphabetical order of ID
   * name, from mBtnSave to mTvQuantitySoldTitleHint, and that order decides which absent view is
   * reported.
   */
  @NonNull
  public static ActivityAddBargainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the ID that failed.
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

      id = R.id.mEtMinimumSellingPrice;
      LastCursorEdit mEtMinimumSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtMinimumSellingPrice == null) {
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

      // Example: with both mEtSectionEnd and mTitleBar absent, the break here skips every later
      // lookup and the error names mEtSectionEnd only.
      id = R.id.mEtSectionEnd;
      ShapeEditText mEtSectionEnd = ViewBindings.findChildViewById(rootView, id);
      if (mEtSectionEnd == null) {
        break missingId;
      }

      id = R.id.mEtSectionStart;
      ShapeEditText mEtSectionStart = ViewBindings.findChildViewById(rootView, id);
      if (mEtSectionStart == null) {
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

      // Last lookup; passing it means all 25 children were found.
      id = R.id.mTvQuantitySoldTitleHint;
      AppCompatTextView mTvQuantitySoldTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuantitySoldTitleHint == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; any other root type throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      // Argument order follows the constructor's parameter list exactly, and this same root
      // reference fills both rootView and main.
      return new ActivityAddBargainBinding((RelativeLayout) rootView, mBtnSave, mCbBuyMember,
          mCbBuyVisitors, mEtBuyLimitCount, mEtInventory, mEtMerchandiseName,
          mEtMinimumSellingPrice, mEtNote, mEtOriginalPrice, mEtQuantitySold, mEtSectionEnd,
          mEtSectionStart, mIvMarketingPic, mRbBuyLimit, mRbBuyNotLimit, mRgGroupBuyLimit,
          mStbDetailsImage, mStbEndTime, mStbMerchandise, mStbOpenCardSetting, mStbStartTime,
          mTitleBar, mTvMarketingPicHint, mTvQuantitySoldHint, mTvQuantitySoldTitleHint, main);
    }
    // Runs only after a break. getResourceName yields a name such as package:id/mBtnSave, and
    // throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
