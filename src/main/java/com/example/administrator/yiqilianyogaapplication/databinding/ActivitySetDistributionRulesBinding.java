/*
 * Gives typed access to the views of the distribution-rules settings layout, so code can reach
 * each widget without its own id lookups. Callers either inflate the layout with one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which finds
 * every child view by id and hands them to the private constructor. The result holds the root and
 * every child in final fields, so it stays tied to that one view tree. If any child is missing, or
 * the root is not a RelativeLayout, bind throws rather than return a partly filled binding.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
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
 * Implements ViewBinding so that generic code can call getRoot. Only bind fills the public final
 * fields, and it does so once. Each field is non-null because bind refuses to build the object
 * when any lookup fails.
 */
public final class ActivitySetDistributionRulesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object that is stored in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First view that bind looks up. If the layout lacks it, the error names this id, whatever other
   * views are also missing.
   */
  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbDistributionRulesBuyMember;

  @NonNull
  public final AppCompatCheckBox mCbDistributionRulesBuyVisitors;

  @NonNull
  public final AppCompatCheckBox mCbDistributionRulesOneMemberVisitorsCommission;

  @NonNull
  public final AppCompatCheckBox mCbDistributionRulesOneMemberVisitorsInKind;

  @NonNull
  public final ShapeEditText mEtDistributionRulesBuyLimitCount;

  /**
   * LastCursorEdit is a project widget. The view found under this id must really have this class,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LastCursorEdit mEtDistributionRulesDiscountsPrice;

  @NonNull
  public final ShapeEditText mEtDistributionRulesIntegralBuy;

  @NonNull
  public final ShapeEditText mEtDistributionRulesIntegralBuyMoney;

  @NonNull
  public final LastCursorEdit mEtDistributionRulesInventory;

  @NonNull
  public final ShapeEditText mEtDistributionRulesNote;

  @NonNull
  public final ShapeEditText mEtDistributionRulesOneCommission;

  @NonNull
  public final ShapeEditText mEtDistributionRulesOneMemberVisitorsCommission;

  @NonNull
  public final ShapeEditText mEtDistributionRulesOneMemberVisitorsInKind;

  @NonNull
  public final ShapeEditText mEtDistributionRulesTwoCommission;

  @NonNull
  public final ShapeEditText mEtDistributionRulesTwoMemberVisitorsCommission;

  @NonNull
  public final LastCursorEdit mEtWeChatSort;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final RoundImageView mIvDistributionRulesOnlinePic;

  @NonNull
  public final AppCompatImageView mIvDistributionRulesOnlinePicDelete;

  @NonNull
  public final AppCompatRadioButton mRbDistributionRulesBuyLimit;

  @NonNull
  public final AppCompatRadioButton mRbDistributionRulesBuyNotLimit;

  /**
   * Looked up separately from the two radio buttons declared before it, so the layout must give
   * the group and each button their own ids.
   */
  @NonNull
  public final RadioGroup mRgGroupDistributionRulesBuyLimit;

  @NonNull
  public final SettingBar mStbDistributionRulesAllowOtherCard;

  @NonNull
  public final SettingBar mStbDistributionRulesDetailsImage;

  @NonNull
  public final SettingBar mStbDistributionRulesOpenCardSetting;

  @NonNull
  public final SwitchButton mSwbDistributionRulesHoldCardMember;

  @NonNull
  public final SwitchButton mSwbMemberTerminalSell;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCardBalance;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardPrice;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final AppCompatTextView mTvDistributionRulesIntegralAdd;

  @NonNull
  public final AppCompatTextView mTvDistributionRulesIntegralBuyMoneyHint;

  @NonNull
  public final AppCompatTextView mTvDistributionRulesIntegralHint;

  @NonNull
  public final AppCompatTextView mTvDistributionRulesOneCommissionUnit;

  /**
   * Declared as a plain TextView, unlike its neighbours. Any TextView subclass under this id
   * satisfies bind, an AppCompatTextView included.
   */
  @NonNull
  public final TextView mTvDistributionRulesOneMemberVisitorsCommissionUnit;

  @NonNull
  public final AppCompatTextView mTvDistributionRulesTwoCommissionUnit;

  @NonNull
  public final AppCompatTextView mTvDistributionRulesTwoMemberVisitorsCommissionUnit;

  /**
   * Not found by id: bind sets it to the root itself, so main and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so bind is the only way to build a binding. The constructor just stores each
   * argument, so the non-null guarantee comes from bind's checks, not from here. Many parameters
   * share a type (fifteen are ShapeEditText or LastCursorEdit), so swapping two arguments in bind
   * would compile yet put widgets in the wrong fields.
   */
  private ActivitySetDistributionRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbDistributionRulesBuyMember,
      @NonNull AppCompatCheckBox mCbDistributionRulesBuyVisitors,
      @NonNull AppCompatCheckBox mCbDistributionRulesOneMemberVisitorsCommission,
      @NonNull AppCompatCheckBox mCbDistributionRulesOneMemberVisitorsInKind,
      @NonNull ShapeEditText mEtDistributionRulesBuyLimitCount,
      @NonNull LastCursorEdit mEtDistributionRulesDiscountsPrice,
      @NonNull ShapeEditText mEtDistributionRulesIntegralBuy,
      @NonNull ShapeEditText mEtDistributionRulesIntegralBuyMoney,
      @NonNull LastCursorEdit mEtDistributionRulesInventory,
      @NonNull ShapeEditText mEtDistributionRulesNote,
      @NonNull ShapeEditText mEtDistributionRulesOneCommission,
      @NonNull ShapeEditText mEtDistributionRulesOneMemberVisitorsCommission,
      @NonNull ShapeEditText mEtDistributionRulesOneMemberVisitorsInKind,
      @NonNull ShapeEditText mEtDistributionRulesTwoCommission,
      @NonNull ShapeEditText mEtDistributionRulesTwoMemberVisitorsCommission,
      @NonNull LastCursorEdit mEtWeChatSort, @NonNull RoundImageView mIvCardPic,
      @NonNull RoundImageView mIvDistributionRulesOnlinePic,
      @NonNull AppCompatImageView mIvDistributionRulesOnlinePicDelete,
      @NonNull AppCompatRadioButton mRbDistributionRulesBuyLimit,
      @NonNull AppCompatRadioButton mRbDistributionRulesBuyNotLimit,
      @NonNull RadioGroup mRgGroupDistributionRulesBuyLimit,
      @NonNull SettingBar mStbDistributionRulesAllowOtherCard,
      @NonNull SettingBar mStbDistributionRulesDetailsImage,
      @NonNull SettingBar mStbDistributionRulesOpenCardSetting,
      @NonNull SwitchButton mSwbDistributionRulesHoldCardMember,
      @NonNull SwitchButton mSwbMemberTerminalSell, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCardBalance, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardPrice, @NonNull AppCompatTextView mTvCardValidity,
      @NonNull AppCompatTextView mTvDistributionRulesIntegralAdd,
      @NonNull AppCompatTextView mTvDistributionRulesIntegralBuyMoneyHint,
      @NonNull AppCompatTextView mTvDistributionRulesIntegralHint,
      @NonNull AppCompatTextView mTvDistributionRulesOneCommissionUnit,
      @NonNull TextView mTvDistributionRulesOneMemberVisitorsCommissionUnit,
      @NonNull AppCompatTextView mTvDistributionRulesTwoCommissionUnit,
      @NonNull AppCompatTextView mTvDistributionRulesTwoMemberVisitorsCommissionUnit,
      @NonNull RelativeLayout main) {
    // bind passes the same object as rootView and as main, so these two fields alias one view.
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbDistributionRulesBuyMember = mCbDistributionRulesBuyMember;
    this.mCbDistributionRulesBuyVisitors = mCbDistributionRulesBuyVisitors;
    this.mCbDistributionRulesOneMemberVisitorsCommission = mCbDistributionRulesOneMemberVisitorsCommission;
    this.mCbDistributionRulesOneMemberVisitorsInKind = mCbDistributionRulesOneMemberVisitorsInKind;
    this.mEtDistributionRulesBuyLimitCount = mEtDistributionRulesBuyLimitCount;
    this.mEtDistributionRulesDiscountsPrice = mEtDistributionRulesDiscountsPrice;
    this.mEtDistributionRulesIntegralBuy = mEtDistributionRulesIntegralBuy;
    this.mEtDistributionRulesIntegralBuyMoney = mEtDistributionRulesIntegralBuyMoney;
    this.mEtDistributionRulesInventory = mEtDistributionRulesInventory;
    this.mEtDistributionRulesNote = mEtDistributionRulesNote;
    this.mEtDistributionRulesOneCommission = mEtDistributionRulesOneCommission;
    this.mEtDistributionRulesOneMemberVisitorsCommission = mEtDistributionRulesOneMemberVisitorsCommission;
    this.mEtDistributionRulesOneMemberVisitorsInKind = mEtDistributionRulesOneMemberVisitorsInKind;
    this.mEtDistributionRulesTwoCommission = mEtDistributionRulesTwoCommission;
    this.mEtDistributionRulesTwoMemberVisitorsCommission = mEtDistributionRulesTwoMemberVisitorsCommission;
    this.mEtWeChatSort = mEtWeChatSort;
    this.mIvCardPic = mIvCardPic;
    this.mIvDistributionRulesOnlinePic = mIvDistributionRulesOnlinePic;
    this.mIvDistributionRulesOnlinePicDelete = mIvDistributionRulesOnlinePicDelete;
    this.mRbDistributionRulesBuyLimit = mRbDistributionRulesBuyLimit;
    this.mRbDistributionRulesBuyNotLimit = mRbDistributionRulesBuyNotLimit;
    this.mRgGroupDistributionRulesBuyLimit = mRgGroupDistributionRulesBuyLimit;
    this.mStbDistributionRulesAllowOtherCard = mStbDistributionRulesAllowOtherCard;
    this.mStbDistributionRulesDetailsImage = mStbDistributionRulesDetailsImage;
    this.mStbDistributionRulesOpenCardSetting = mStbDistributionRulesOpenCardSetting;
    this.mSwbDistributionRulesHoldCardMember = mSwbDistributionRulesHoldCardMember;
    this.mSwbMemberTerminalSell = mSwbMemberTerminalSell;
    this.mTitleBar = mTitleBar;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardName = mTvCardName;
    this.mTvCardPrice = mTvCardPrice;
    this.mTvCardValidity = mTvCardValidity;
    this.mTvDistributionRulesIntegralAdd = mTvDistributionRulesIntegralAdd;
    this.mTvDistributionRulesIntegralBuyMoneyHint = mTvDistributionRulesIntegralBuyMoneyHint;
    this.mTvDistributionRulesIntegralHint = mTvDistributionRulesIntegralHint;
    this.mTvDistributionRulesOneCommissionUnit = mTvDistributionRulesOneCommissionUnit;
    this.mTvDistributionRulesOneMemberVisitorsCommissionUnit = mTvDistributionRulesOneMemberVisitorsCommissionUnit;
    this.mTvDistributionRulesTwoCommissionUnit = mTvDistributionRulesTwoCommissionUnit;
    this.mTvDistributionRulesTwoMemberVisitorsCommissionUnit = mTvDistributionRulesTwoMemberVisitorsCommissionUnit;
    this.main = main;
  }

  /**
   * Returns the RelativeLayout stored at construction, the view to show on screen. The binding
   * never adds it anywhere unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a detached tree. With no parent, the root's own layout_ attributes get no
   * LayoutParams from a container and nothing is attached, so the caller must place getRoot()
   * itself.
   */
  @NonNull
  public static ActivitySetDistributionRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivitySetDistributionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for. The parent still
    // supplies LayoutParams for the root, and adding the view by hand afterwards keeps root as the
    // inflated layout. With true, LayoutInflater would return the parent instead, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_set_distribution_rules, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the inflated tree
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's lookups, so a layout missing any required id fails here in
    // the same way as a direct call to bind.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, but rootView must itself be a
   * RelativeLayout, or the casts near the end throw ClassCastException after all lookups succeed.
   * Each call returns a new binding that holds references to the same widgets, so two bindings on
   * one root share them.
   */
  @NonNull
  public static ActivitySetDistributionRulesBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out to the error code
    // below, while the success path returns from inside. Code after the block therefore runs only
    // on failure, and id then holds the id that failed.
    missingId: {
      // id is set before each lookup rather than passed inline, so that on break it names the view
      // being sought. For example, if mBtnSave is found but the buy-member checkbox is not, id
      // equals R.id.mCbDistributionRulesBuyMember when control leaves the block.
      id = R.id.mBtnSave;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // result is cast to the declared type by inference, so a view of another class under this id
      // raises a ClassCastException here rather than a missing-view error.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view, so only one missing id is reported even if several are
      // absent.
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbDistributionRulesBuyMember;
      AppCompatCheckBox mCbDistributionRulesBuyMember = ViewBindings.findChildViewById(rootView, id);
      if (mCbDistributionRulesBuyMember == null) {
        break missingId;
      }

      id = R.id.mCbDistributionRulesBuyVisitors;
      AppCompatCheckBox mCbDistributionRulesBuyVisitors = ViewBindings.findChildViewById(rootView, id);
      if (mCbDistributionRulesBuyVisitors == null) {
        break missingId;
      }

      id = R.id.mCbDistributionRulesOneMemberVisitorsCommission;
      AppCompatCheckBox mCbDistributionRulesOneMemberVisitorsCommission = ViewBindings.findChildViewById(rootView, id);
      if (mCbDistributionRulesOneMemberVisitorsCommission == null) {
        break missingId;
      }

      id = R.id.mCbDistributionRulesOneMemberVisitorsInKind;
      AppCompatCheckBox mCbDistributionRulesOneMemberVisitorsInKind = ViewBindings.findChildViewById(rootView, id);
      if (mCbDistributionRulesOneMemberVisitorsInKind == null) {
        break missingId;
      }

      id = R.id.mEtDistributionRulesBuyLimitCount;
      ShapeEditText mEtDistributionRulesBuyLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesBuyLimitCount == null) {
        break missingId;
      }

      // The declared type here is the project's LastCursorEdit, not ShapeEditText like the fields
      // around it, so the layout must use that exact widget class under this id.
      id = R.id.mEtDistributionRulesDiscountsPrice;
      LastCursorEdit mEtDistributionRulesDiscountsPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesDiscountsPrice == null) {
        break missingId;
      }

      id = R.id.mEtDistributionRulesIntegralBuy;
      ShapeEditText mEtDistributionRulesIntegralBuy = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesIntegralBuy == null) {
        break missingId;
      }

      id = R.id.mEtDistributionRulesIntegralBuyMoney;
      ShapeEditText mEtDistributionRulesIntegralBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesIntegralBuyMoney == null) {
        break missingId;
      }

      id = R.id.mEtDistributionRulesInventory;
      LastCursorEdit mEtDistributionRulesInventory = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesInventory == null) {
        break missingId;
      }

      id = R.id.mEtDistributionRulesNote;
      ShapeEditText mEtDistributionRulesNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesNote == null) {
        break missingId;
      }

      id = R.id.mEtDistributionRulesOneCommission;
      ShapeEditText mEtDistributionRulesOneCommission = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesOneCommission == null) {
        break missingId;
      }

      id = R.id.mEtDistributionRulesOneMemberVisitorsCommission;
      ShapeEditText mEtDistributionRulesOneMemberVisitorsCommission = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesOneMemberVisitorsCommission == null) {
        break missingId;
      }

      id = R.id.mEtDistributionRulesOneMemberVisitorsInKind;
      ShapeEditText mEtDistributionRulesOneMemberVisitorsInKind = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesOneMemberVisitorsInKind == null) {
        break missingId;
      }

      id = R.id.mEtDistributionRulesTwoCommission;
      ShapeEditText mEtDistributionRulesTwoCommission = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesTwoCommission == null) {
        break missingId;
      }

      id = R.id.mEtDistributionRulesTwoMemberVisitorsCommission;
      ShapeEditText mEtDistributionRulesTwoMemberVisitorsCommission = ViewBindings.findChildViewById(rootView, id);
      if (mEtDistributionRulesTwoMemberVisitorsCommission == null) {
        break missingId;
      }

      id = R.id.mEtWeChatSort;
      LastCursorEdit mEtWeChatSort = ViewBindings.findChildViewById(rootView, id);
      if (mEtWeChatSort == null) {
        break missingId;
      }

      // RoundImageView comes from an external library, and the lookup checks it the same way as
      // the framework widgets.
      id = R.id.mIvCardPic;
      RoundImageView mIvCardPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardPic == null) {
        break missingId;
      }

      id = R.id.mIvDistributionRulesOnlinePic;
      RoundImageView mIvDistributionRulesOnlinePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvDistributionRulesOnlinePic == null) {
        break missingId;
      }

      id = R.id.mIvDistributionRulesOnlinePicDelete;
      AppCompatImageView mIvDistributionRulesOnlinePicDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDistributionRulesOnlinePicDelete == null) {
        break missingId;
      }

      id = R.id.mRbDistributionRulesBuyLimit;
      AppCompatRadioButton mRbDistributionRulesBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (mRbDistributionRulesBuyLimit == null) {
        break missingId;
      }

      id = R.id.mRbDistributionRulesBuyNotLimit;
      AppCompatRadioButton mRbDistributionRulesBuyNotLimit = ViewBindings.findChildViewById(rootView, id);
      if (mRbDistributionRulesBuyNotLimit == null) {
        break missingId;
      }

      // The group is checked only after both radio buttons, so if all three are absent the error
      // names the buy-limit button first.
      id = R.id.mRgGroupDistributionRulesBuyLimit;
      RadioGroup mRgGroupDistributionRulesBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroupDistributionRulesBuyLimit == null) {
        break missingId;
      }

      id = R.id.mStbDistributionRulesAllowOtherCard;
      SettingBar mStbDistributionRulesAllowOtherCard = ViewBindings.findChildViewById(rootView, id);
      if (mStbDistributionRulesAllowOtherCard == null) {
        break missingId;
      }

      id = R.id.mStbDistributionRulesDetailsImage;
      SettingBar mStbDistributionRulesDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (mStbDistributionRulesDetailsImage == null) {
        break missingId;
      }

      id = R.id.mStbDistributionRulesOpenCardSetting;
      SettingBar mStbDistributionRulesOpenCardSetting = ViewBindings.findChildViewById(rootView, id);
      if (mStbDistributionRulesOpenCardSetting == null) {
        break missingId;
      }

      id = R.id.mSwbDistributionRulesHoldCardMember;
      SwitchButton mSwbDistributionRulesHoldCardMember = ViewBindings.findChildViewById(rootView, id);
      if (mSwbDistributionRulesHoldCardMember == null) {
        break missingId;
      }

      id = R.id.mSwbMemberTerminalSell;
      SwitchButton mSwbMemberTerminalSell = ViewBindings.findChildViewById(rootView, id);
      if (mSwbMemberTerminalSell == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCardBalance;
      AppCompatTextView mTvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardBalance == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvCardPrice;
      AppCompatTextView mTvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardPrice == null) {
        break missingId;
      }

      id = R.id.mTvCardValidity;
      AppCompatTextView mTvCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardValidity == null) {
        break missingId;
      }

      id = R.id.mTvDistributionRulesIntegralAdd;
      AppCompatTextView mTvDistributionRulesIntegralAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTvDistributionRulesIntegralAdd == null) {
        break missingId;
      }

      id = R.id.mTvDistributionRulesIntegralBuyMoneyHint;
      AppCompatTextView mTvDistributionRulesIntegralBuyMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvDistributionRulesIntegralBuyMoneyHint == null) {
        break missingId;
      }

      id = R.id.mTvDistributionRulesIntegralHint;
      AppCompatTextView mTvDistributionRulesIntegralHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvDistributionRulesIntegralHint == null) {
        break missingId;
      }

      id = R.id.mTvDistributionRulesOneCommissionUnit;
      AppCompatTextView mTvDistributionRulesOneCommissionUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvDistributionRulesOneCommissionUnit == null) {
        break missingId;
      }

      // This is the one lookup whose target type is plain TextView, matching its field. Any
      // TextView subclass under this id passes.
      id = R.id.mTvDistributionRulesOneMemberVisitorsCommissionUnit;
      TextView mTvDistributionRulesOneMemberVisitorsCommissionUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvDistributionRulesOneMemberVisitorsCommissionUnit == null) {
        break missingId;
      }

      id = R.id.mTvDistributionRulesTwoCommissionUnit;
      AppCompatTextView mTvDistributionRulesTwoCommissionUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvDistributionRulesTwoCommissionUnit == null) {
        break missingId;
      }

      id = R.id.mTvDistributionRulesTwoMemberVisitorsCommissionUnit;
      AppCompatTextView mTvDistributionRulesTwoMemberVisitorsCommissionUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvDistributionRulesTwoMemberVisitorsCommissionUnit == null) {
        break missingId;
      }

      // The root is not looked up. It is reused as main because the child search does not test
      // rootView's own id. The cast throws a ClassCastException if rootView is another kind of
      // view.
      RelativeLayout main = (RelativeLayout) rootView;

      // Arguments follow the constructor's parameter order exactly. rootView is cast again and
      // passed both as the root and as main, so the two fields alias one view.
      return new ActivitySetDistributionRulesBinding((RelativeLayout) rootView, mBtnSave,
          mCbDistributionRulesBuyMember, mCbDistributionRulesBuyVisitors,
          mCbDistributionRulesOneMemberVisitorsCommission,
          mCbDistributionRulesOneMemberVisitorsInKind, mEtDistributionRulesBuyLimitCount,
          mEtDistributionRulesDiscountsPrice, mEtDistributionRulesIntegralBuy,
          mEtDistributionRulesIntegralBuyMoney, mEtDistributionRulesInventory,
          mEtDistributionRulesNote, mEtDistributionRulesOneCommission,
          mEtDistributionRulesOneMemberVisitorsCommission,
          mEtDistributionRulesOneMemberVisitorsInKind, mEtDistributionRulesTwoCommission,
          mEtDistributionRulesTwoMemberVisitorsCommission, mEtWeChatSort, mIvCardPic,
          mIvDistributionRulesOnlinePic, mIvDistributionRulesOnlinePicDelete,
          mRbDistributionRulesBuyLimit, mRbDistributionRulesBuyNotLimit,
          mRgGroupDistributionRulesBuyLimit, mStbDistributionRulesAllowOtherCard,
          mStbDistributionRulesDetailsImage, mStbDistributionRulesOpenCardSetting,
          mSwbDistributionRulesHoldCardMember, mSwbMemberTerminalSell, mTitleBar, mTvCardBalance,
          mTvCardName, mTvCardPrice, mTvCardValidity, mTvDistributionRulesIntegralAdd,
          mTvDistributionRulesIntegralBuyMoneyHint, mTvDistributionRulesIntegralHint,
          mTvDistributionRulesOneCommissionUnit, mTvDistributionRulesOneMemberVisitorsCommissionUnit,
          mTvDistributionRulesTwoCommissionUnit,
          mTvDistributionRulesTwoMemberVisitorsCommissionUnit, main);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message. If the id were unknown to these resources, it would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, which keeps bind's @NonNull
    // promise. Neither bind nor inflate catches it, so it reaches whoever called either one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
