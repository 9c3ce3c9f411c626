/*
 * Binds the views of the activity_add_general_card layout to typed, final fields, so callers can
 * use them without their own lookups. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or they call bind on a root they inflated themselves. bind
 * finds each required child by id in a fixed order and hands them all to the private constructor.
 * If any is absent, it throws instead of returning a partial binding. The root RelativeLayout is
 * held twice, as rootView and as main, and both are the same object.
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
 * Instances come only from bind, through the private constructor. So on any instance a caller
 * holds, every public field refers to a view that was found under the same root.
 */
public final class ActivityAddGeneralCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Activities typically pass this view to
   * setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * The same RelativeLayout as rootView, cast from the bound root. It is not a separate child
   * looked up by id.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only stores the references. All lookups and null checks happen in bind before this runs, so
   * the constructor itself never sees a missing view.
   */
  private ActivityAddGeneralCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtCardAverageDailyCost,
      @NonNull LastCursorEdit mEtCardBalance, @NonNull LastCursorEdit mEtCardBuyGiftIntegral,
      @NonNull LastCursorEdit mEtCardName, @NonNull LastCursorEdit mEtCardPrice,
      @NonNull RoundImageView mIvCardPic, @NonNull LinearLayoutCompat mLlCardAverageDailyCostBody,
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The root is then created without parent layout params
   * and is not attached anywhere; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityAddGeneralCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot forced to false, so the inflater returns the layout's own root
   * rather than the parent. That root is what bind needs. A non-null parent still supplies layout
   * params for the root during inflation.
   */
  @NonNull
  public static ActivityAddGeneralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_general_card, parent, false);
    // Attaching is done here instead of by the inflater. A true attachToParent therefore needs a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGeneralCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block to the throw below. The
    // successful path returns from inside the block, so code after it runs only when a view is
    // missing.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. Example: if mEtCardBalance is absent, the block exits with id equal to
      // R.id.mEtCardBalance, and earlier views such as mBtnSave were already found.
      id = R.id.mBtnSave;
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

      // Requires the layout root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddGeneralCardBinding((RelativeLayout) rootView, mBtnSave,
          mEtCardAverageDailyCost, mEtCardBalance, mEtCardBuyGiftIntegral, mEtCardName, mEtCardPrice,
          mIvCardPic, mLlCardAverageDailyCostBody, mLlCardBalanceBody, mStbAdvancedSettings,
          mStbCardApplyCourse, mStbCardApplyVenue, mStbCardType, mStbCardValidity,
          mSwbSaleCardHiding, mSwbUseCardGiftIntegral, mTitleBar, mTvCardBalanceUnit, main);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name. The message
    // then shows which view the layout lacks, and only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
