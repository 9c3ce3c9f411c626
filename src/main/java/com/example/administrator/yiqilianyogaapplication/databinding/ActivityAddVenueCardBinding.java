/*
 * Binds the activity_add_venue_card layout to typed fields along the same path as the other
 * binding: inflate builds the tree and delegates to bind, and bind searches the tree for each
 * required ID before constructing the object. Eighteen child views plus the root are held. A
 * lookup that finds nothing stops binding with an exception naming that ID, so no partly filled
 * instance is ever created.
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
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;

import net.csdn.roundview.RoundImageView;

/**
 * Construction is closed to outside callers, so holding an instance means bind found all eighteen
 * child views.
 */
public final class ActivityAddVenueCardBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind fills it with the same RelativeLayout it also stores in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view fields are public and final, so callers read them directly and none can be swapped
   * for another view after binding.
   */
  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtCardAverageDailyCost;

  @NonNull
  public final LastCursorEdit mEtCardBalance;

  @NonNull
  public final LastCursorEdit mEtCardBuyGiftIntegral;

  @NonNull
  public final LastCursorEdit mEtCardName;

  @NonNull
  public final LastCursorEdit mEtCardPrice;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final LinearLayoutCompat mLlCardAverageDailyCostBody;

  @NonNull
  public final LinearLayoutCompat mLlCardBalanceBody;

  @NonNull
  public final SettingBar mStbAdvancedSettings;

  @NonNull
  public final SettingBar mStbCardApplyCourse;

  @NonNull
  public final SettingBar mStbCardApplyVenue;

  @NonNull
  public final SettingBar mStbCardType;

  @NonNull
  public final SettingBar mStbCardValidity;

  @NonNull
  public final SwitchButton mSwbSaleCardHiding;

  @NonNull
  public final SwitchButton mSwbUseCardGiftIntegral;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCardBalanceUnit;

  /**
   * Refers to the root layout, not to a child found by ID.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Plain field assignment in parameter order. A view added to the layout needs a field, a
   * parameter here, a lookup in bind, and a matching position in the argument list of the call
   * inside bind.
   */
  private ActivityAddVenueCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtCardAverageDailyCost,
      @NonNull LastCursorEdit mEtCardBalance, @NonNull LastCursorEdit mEtCardBuyGiftIntegral,
      @NonNull LastCursorEdit mEtCardName, @NonNull LastCursorEdit mEtCardPrice,
      @NonNull RoundImageView mIvCardPic,
      @NonNull LinearLayoutCompat mLlCardAverageDailyCostBody,
      @NonNull LinearLayoutCompat mLlCardBalanceBody, @NonNull SettingBar mStbAdvancedSettings,
      @NonNull SettingBar mStbCardApplyCourse, @NonNull SettingBar mStbCardApplyVenue,
      @NonNull SettingBar mStbCardType, @NonNull SettingBar mStbCardValidity,
      @NonNull SwitchButton mSwbSaleCardHiding, @NonNull SwitchButton mSwbUseCardGiftIntegral,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvCardBalanceUnit,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtCardAverageDailyCost = mEtCardAverageDailyCost;
    this.mEtCardBalance = mEtCardBalance;
    this.mEtCardBuyGiftIntegral = mEtCardBuyGiftIntegral;
    this.mEtCardName = mEtCardName;
    this.mEtCardPrice = mEtCardPrice;
    this.mIvCardPic = mIvCardPic;
    this.mLlCardAverageDailyCostBody = mLlCardAverageDailyCostBody;
    this.mLlCardBalanceBody = mLlCardBalanceBody;
    this.mStbAdvancedSettings = mStbAdvancedSettings;
    this.mStbCardApplyCourse = mStbCardApplyCourse;
    this.mStbCardApplyVenue = mStbCardApplyVenue;
    this.mStbCardType = mStbCardType;
    this.mStbCardValidity = mStbCardValidity;
    this.mSwbSaleCardHiding = mSwbSaleCardHiding;
    this.mSwbUseCardGiftIntegral = mSwbUseCardGiftIntegral;
    this.mTitleBar = mTitleBar;
    this.mTvCardBalanceUnit = mTvCardBalanceUnit;
    this.main = main;
  }

  /**
   * Gives the ViewBinding interface the root with its concrete RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment by delegating to the three-argument form.
   */
  @NonNull
  public static ActivityAddVenueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVenueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present it only provides layout params, because attachToRoot is false; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_venue_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the lookups see the same
    // subtree in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityAddVenueCardBinding bind(@NonNull View rootView) {
    // Updated before every search so that, after a break, it still holds the ID that produced
    // null.
    int id;
    // Leaving the block by break skips the constructor and falls through to the exception;
    // returning from inside it is the only success path.
    missingId: {
      id = R.id.mBtnSave;
      // Each search goes through the children of the root, and a null result ends binding at once,
      // so later IDs are never checked; for example, a layout missing both mEtCardName and
      // mTitleBar reports only mEtCardName.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtCardAverageDailyCost;
      LastCursorEdit mEtCardAverageDailyCost = ViewBindings.findChildViewById(rootView, id);
      if (mEtCardAverageDailyCost == null) {
        break missingId;
      }

      id = R.id.mEtCardBalance;
      LastCursorEdit mEtCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mEtCardBalance == null) {
        break missingId;
      }

      id = R.id.mEtCardBuyGiftIntegral;
      LastCursorEdit mEtCardBuyGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtCardBuyGiftIntegral == null) {
        break missingId;
      }

      id = R.id.mEtCardName;
      LastCursorEdit mEtCardName = ViewBindings.findChildViewById(rootView, id);
      if (mEtCardName == null) {
        break missingId;
      }

      id = R.id.mEtCardPrice;
      LastCursorEdit mEtCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtCardPrice == null) {
        break missingId;
      }

      id = R.id.mIvCardPic;
      RoundImageView mIvCardPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardPic == null) {
        break missingId;
      }

      id = R.id.mLlCardAverageDailyCostBody;
      LinearLayoutCompat mLlCardAverageDailyCostBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCardAverageDailyCostBody == null) {
        break missingId;
      }

      id = R.id.mLlCardBalanceBody;
      LinearLayoutCompat mLlCardBalanceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCardBalanceBody == null) {
        break missingId;
      }

      id = R.id.mStbAdvancedSettings;
      SettingBar mStbAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (mStbAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.mStbCardApplyCourse;
      SettingBar mStbCardApplyCourse = ViewBindings.findChildViewById(rootView, id);
      if (mStbCardApplyCourse == null) {
        break missingId;
      }

      id = R.id.mStbCardApplyVenue;
      SettingBar mStbCardApplyVenue = ViewBindings.findChildViewById(rootView, id);
      if (mStbCardApplyVenue == null) {
        break missingId;
      }

      id = R.id.mStbCardType;
      SettingBar mStbCardType = ViewBindings.findChildViewById(rootView, id);
      if (mStbCardType == null) {
        break missingId;
      }

      id = R.id.mStbCardValidity;
      SettingBar mStbCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (mStbCardValidity == null) {
        break missingId;
      }

      id = R.id.mSwbSaleCardHiding;
      SwitchButton mSwbSaleCardHiding = ViewBindings.findChildViewById(rootView, id);
      if (mSwbSaleCardHiding == null) {
        break missingId;
      }

      id = R.id.mSwbUseCardGiftIntegral;
      SwitchButton mSwbUseCardGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mSwbUseCardGiftIntegral == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCardBalanceUnit;
      AppCompatTextView mTvCardBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardBalanceUnit == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is the bound view itself; a root of another
      // layout class fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddVenueCardBinding((RelativeLayout) rootView, mBtnSave,
          mEtCardAverageDailyCost, mEtCardBalance, mEtCardBuyGiftIntegral, mEtCardName,
          mEtCardPrice, mIvCardPic, mLlCardAverageDailyCostBody, mLlCardBalanceBody,
          mStbAdvancedSettings, mStbCardApplyCourse, mStbCardApplyVenue, mStbCardType,
          mStbCardValidity, mSwbSaleCardHiding, mSwbUseCardGiftIntegral, mTitleBar,
          mTvCardBalanceUnit, main);
    }
    // Converts the saved numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one ID, the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
