/*
 * Turns the inflated activity_add_live_course layout into one object whose public final fields
 * hold its typed child views, so callers avoid repeated lookups by id. Both inflate overloads end
 * in bind, which may also be called on a view tree that is already inflated. bind searches the
 * tree for each child by id in a fixed order and stops at the first one not found, throwing with
 * that id's resource name. When every lookup succeeds, it casts the root to RelativeLayout and
 * hands all views to the private constructor. After that, nothing is reassigned, so the object and
 * its fields describe the same tree for their whole lifetime.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.RoundImageView;

/**
 * Instances exist only through bind, because the constructor is private. Each public field
 * therefore holds a view that bind actually found, never null.
 */
public final class ActivityAddLiveCourseBinding implements ViewBinding {
  /**
   * Same object as main. It is kept private and exposed through getRoot, which is what the
   * ViewBinding interface returns.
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
  public final LastCursorEdit mEtLiveName;

  @NonNull
  public final ShapeEditText mEtMembershipBuyPrice;

  @NonNull
  public final ShapeEditText mEtOneCommission;

  @NonNull
  public final ShapeEditText mEtTwoCommission;

  @NonNull
  public final ShapeEditText mEtVisitorBuyPrice;

  @NonNull
  public final FrameLayout mFlLivePlaybackBody;

  @NonNull
  public final FrameLayout mFlMembershipBuyBody;

  @NonNull
  public final FrameLayout mFlShowShopBody;

  @NonNull
  public final FrameLayout mFlVisitorBuyBody;

  @NonNull
  public final RoundImageView mIvLivePic;

  @NonNull
  public final LinearLayoutCompat mLlCommissionBody;

  @NonNull
  public final AppCompatRadioButton mRbBuyMembershipCharge;

  @NonNull
  public final AppCompatRadioButton mRbBuyMembershipFree;

  @NonNull
  public final AppCompatRadioButton mRbBuyVisitorCharge;

  @NonNull
  public final AppCompatRadioButton mRbBuyVisitorFree;

  @NonNull
  public final RadioGroup mRgGroupMembershipBuy;

  @NonNull
  public final RadioGroup mRgGroupVisitorBuy;

  @NonNull
  public final SettingBar mStbChooseCoach;

  @NonNull
  public final SettingBar mStbLiveDuration;

  @NonNull
  public final SettingBar mStbPayType;

  @NonNull
  public final SettingBar mStbPlannedAirTime;

  @NonNull
  public final SwitchButton mSwbLivePlayback;

  @NonNull
  public final SwitchButton mSwbShowShop;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvNote;

  @NonNull
  public final AppCompatTextView mTvOneCommissionUnit;

  @NonNull
  public final AppCompatTextView mTvTwoCommissionUnit;

  /**
   * Refers to exactly the same RelativeLayout as rootView, since bind casts the same rootView for
   * both. Changes made through main are therefore changes to getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Stores each argument unchanged. The argument order must match the call at the end of bind,
   * because many parameters share a type and a swap would still compile.
   */
  private ActivityAddLiveCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbBuyMember,
      @NonNull AppCompatCheckBox mCbBuyVisitors, @NonNull LastCursorEdit mEtLiveName,
      @NonNull ShapeEditText mEtMembershipBuyPrice, @NonNull ShapeEditText mEtOneCommission,
      @NonNull ShapeEditText mEtTwoCommission, @NonNull ShapeEditText mEtVisitorBuyPrice,
      @NonNull FrameLayout mFlLivePlaybackBody, @NonNull FrameLayout mFlMembershipBuyBody,
      @NonNull FrameLayout mFlShowShopBody, @NonNull FrameLayout mFlVisitorBuyBody,
      @NonNull RoundImageView mIvLivePic, @NonNull LinearLayoutCompat mLlCommissionBody,
      @NonNull AppCompatRadioButton mRbBuyMembershipCharge,
      @NonNull AppCompatRadioButton mRbBuyMembershipFree,
      @NonNull AppCompatRadioButton mRbBuyVisitorCharge,
      @NonNull AppCompatRadioButton mRbBuyVisitorFree, @NonNull RadioGroup mRgGroupMembershipBuy,
      @NonNull RadioGroup mRgGroupVisitorBuy, @NonNull SettingBar mStbChooseCoach,
      @NonNull SettingBar mStbLiveDuration, @NonNull SettingBar mStbPayType,
      @NonNull SettingBar mStbPlannedAirTime, @NonNull SwitchButton mSwbLivePlayback,
      @NonNull SwitchButton mSwbShowShop, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvNote, @NonNull AppCompatTextView mTvOneCommissionUnit,
      @NonNull AppCompatTextView mTvTwoCommissionUnit, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbBuyMember = mCbBuyMember;
    this.mCbBuyVisitors = mCbBuyVisitors;
    this.mEtLiveName = mEtLiveName;
    this.mEtMembershipBuyPrice = mEtMembershipBuyPrice;
    this.mEtOneCommission = mEtOneCommission;
    this.mEtTwoCommission = mEtTwoCommission;
    this.mEtVisitorBuyPrice = mEtVisitorBuyPrice;
    this.mFlLivePlaybackBody = mFlLivePlaybackBody;
    this.mFlMembershipBuyBody = mFlMembershipBuyBody;
    this.mFlShowShopBody = mFlShowShopBody;
    this.mFlVisitorBuyBody = mFlVisitorBuyBody;
    this.mIvLivePic = mIvLivePic;
    this.mLlCommissionBody = mLlCommissionBody;
    this.mRbBuyMembershipCharge = mRbBuyMembershipCharge;
    this.mRbBuyMembershipFree = mRbBuyMembershipFree;
    this.mRbBuyVisitorCharge = mRbBuyVisitorCharge;
    this.mRbBuyVisitorFree = mRbBuyVisitorFree;
    this.mRgGroupMembershipBuy = mRgGroupMembershipBuy;
    this.mRgGroupVisitorBuy = mRgGroupVisitorBuy;
    this.mStbChooseCoach = mStbChooseCoach;
    this.mStbLiveDuration = mStbLiveDuration;
    this.mStbPayType = mStbPayType;
    this.mStbPlannedAirTime = mStbPlannedAirTime;
    this.mSwbLivePlayback = mSwbLivePlayback;
    this.mSwbShowShop = mSwbShowShop;
    this.mTitleBar = mTitleBar;
    this.mTvNote = mTvNote;
    this.mTvOneCommissionUnit = mTvOneCommissionUnit;
    this.mTvTwoCommissionUnit = mTvTwoCommissionUnit;
    this.main = main;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout. Callers such as an activity's
   * setContentView can use it directly without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout params that depend on a parent are not
   * resolved, and the caller must add the root somewhere itself.
   */
  @NonNull
  public static ActivityAddLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. Otherwise parent.addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityAddLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants attachment. With true, LayoutInflater would return
    // the parent instead of the layout's own root, and bind would then search the wrong view. The
    // parent is still passed so the root gets layout params fitting that parent type.
    View root = inflater.inflate(R.layout.activity_add_live_course, parent, false);
    // Attaching by hand after inflating gives the same result as inflating with attachment. The
    // root stays the returned view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root, a RelativeLayout, with every listed id somewhere beneath it.
   * The first failing lookup decides the error, and the cast at the end runs only once all lookups
   * have passed.
   */
  @NonNull
  public static ActivityAddLiveCourseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error below.
    int id;
    // The labeled block lets each failed lookup skip straight to the throw after the block while
    // id still holds the failing resource id. The success path instead returns from inside the
    // block.
    missingId: {
      // id is reassigned before every lookup. This keeps it equal to the most recently searched
      // resource at each break.
      id = R.id.mBtnSave;
      // The result is typed by the assignment, so a view found under this id but of another class
      // fails with a ClassCastException here rather than with the missing-view error.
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

      id = R.id.mEtLiveName;
      LastCursorEdit mEtLiveName = ViewBindings.findChildViewById(rootView, id);
      if (mEtLiveName == null) {
        break missingId;
      }

      id = R.id.mEtMembershipBuyPrice;
      ShapeEditText mEtMembershipBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtMembershipBuyPrice == null) {
        break missingId;
      }

      id = R.id.mEtOneCommission;
      ShapeEditText mEtOneCommission = ViewBindings.findChildViewById(rootView, id);
      if (mEtOneCommission == null) {
        break missingId;
      }

      id = R.id.mEtTwoCommission;
      ShapeEditText mEtTwoCommission = ViewBindings.findChildViewById(rootView, id);
      if (mEtTwoCommission == null) {
        break missingId;
      }

      id = R.id.mEtVisitorBuyPrice;
      ShapeEditText mEtVisitorBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtVisitorBuyPrice == null) {
        break missingId;
      }

      id = R.id.mFlLivePlaybackBody;
      FrameLayout mFlLivePlaybackBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlLivePlaybackBody == null) {
        break missingId;
      }

      id = R.id.mFlMembershipBuyBody;
      FrameLayout mFlMembershipBuyBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlMembershipBuyBody == null) {
        break missingId;
      }

      id = R.id.mFlShowShopBody;
      FrameLayout mFlShowShopBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlShowShopBody == null) {
        break missingId;
      }

      id = R.id.mFlVisitorBuyBody;
      FrameLayout mFlVisitorBuyBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlVisitorBuyBody == null) {
        break missingId;
      }

      id = R.id.mIvLivePic;
      RoundImageView mIvLivePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvLivePic == null) {
        break missingId;
      }

      id = R.id.mLlCommissionBody;
      LinearLayoutCompat mLlCommissionBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCommissionBody == null) {
        break missingId;
      }

      id = R.id.mRbBuyMembershipCharge;
      AppCompatRadioButton mRbBuyMembershipCharge = ViewBindings.findChildViewById(rootView, id);
      if (mRbBuyMembershipCharge == null) {
        break missingId;
      }

      id = R.id.mRbBuyMembershipFree;
      AppCompatRadioButton mRbBuyMembershipFree = ViewBindings.findChildViewById(rootView, id);
      if (mRbBuyMembershipFree == null) {
        break missingId;
      }

      id = R.id.mRbBuyVisitorCharge;
      AppCompatRadioButton mRbBuyVisitorCharge = ViewBindings.findChildViewById(rootView, id);
      if (mRbBuyVisitorCharge == null) {
        break missingId;
      }

      id = R.id.mRbBuyVisitorFree;
      AppCompatRadioButton mRbBuyVisitorFree = ViewBindings.findChildViewById(rootView, id);
      if (mRbBuyVisitorFree == null) {
        break missingId;
      }

      id = R.id.mRgGroupMembershipBuy;
      RadioGroup mRgGroupMembershipBuy = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroupMembershipBuy == null) {
        break missingId;
      }

      id = R.id.mRgGroupVisitorBuy;
      RadioGroup mRgGroupVisitorBuy = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroupVisitorBuy == null) {
        break missingId;
      }

      id = R.id.mStbChooseCoach;
      SettingBar mStbChooseCoach = ViewBindings.findChildViewById(rootView, id);
      if (mStbChooseCoach == null) {
        break missingId;
      }

      id = R.id.mStbLiveDuration;
      SettingBar mStbLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (mStbLiveDuration == null) {
        break missingId;
      }

      id = R.id.mStbPayType;
      SettingBar mStbPayType = ViewBindings.findChildViewById(rootView, id);
      if (mStbPayType == null) {
        break missingId;
      }

      id = R.id.mStbPlannedAirTime;
      SettingBar mStbPlannedAirTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbPlannedAirTime == null) {
        break missingId;
      }

      id = R.id.mSwbLivePlayback;
      SwitchButton mSwbLivePlayback = ViewBindings.findChildViewById(rootView, id);
      if (mSwbLivePlayback == null) {
        break missingId;
      }

      id = R.id.mSwbShowShop;
      SwitchButton mSwbShowShop = ViewBindings.findChildViewById(rootView, id);
      if (mSwbShowShop == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvNote;
      AppCompatTextView mTvNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvNote == null) {
        break missingId;
      }

      id = R.id.mTvOneCommissionUnit;
      AppCompatTextView mTvOneCommissionUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneCommissionUnit == null) {
        break missingId;
      }

      id = R.id.mTvTwoCommissionUnit;
      AppCompatTextView mTvTwoCommissionUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvTwoCommissionUnit == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException. That happens
      // only after all thirty child lookups have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      // Passing rootView twice fills both rootView and main with the same object. Argument
      // positions follow the constructor's parameter order.
      return new ActivityAddLiveCourseBinding((RelativeLayout) rootView, mBtnSave, mCbBuyMember,
          mCbBuyVisitors, mEtLiveName, mEtMembershipBuyPrice, mEtOneCommission, mEtTwoCommission,
          mEtVisitorBuyPrice, mFlLivePlaybackBody, mFlMembershipBuyBody, mFlShowShopBody,
          mFlVisitorBuyBody, mIvLivePic, mLlCommissionBody, mRbBuyMembershipCharge,
          mRbBuyMembershipFree, mRbBuyVisitorCharge, mRbBuyVisitorFree, mRgGroupMembershipBuy,
          mRgGroupVisitorBuy, mStbChooseCoach, mStbLiveDuration, mStbPayType, mStbPlannedAirTime,
          mSwbLivePlayback, mSwbShowShop, mTitleBar, mTvNote, mTvOneCommissionUnit,
          mTvTwoCommissionUnit, main);
    }
    // Reached only through a break, so id is the first missing view in lookup order. For example,
    // if only mCbBuyVisitors is absent, the earlier mBtnSave and mCbBuyMember lookups pass and the
    // name returned is that id in Resources' package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for the missing view. Callers catching other exception types will
    // not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
