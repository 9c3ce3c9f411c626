/*
 * Turns the activity_add_group_discount layout into one object with a typed, final field for each
 * of its 33 id-bearing child views, plus the root. Callers start with either inflate overload,
 * which builds the view tree and hands its root to bind. bind looks up every child by id and
 * passes them all to the private constructor. If any child cannot be found, bind throws a
 * NullPointerException naming the missing id, so a caller never gets a partly filled binding. The
 * root must be a RelativeLayout, and it is stored twice, as rootView and as main.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.RoundImageView;

/**
 * Each instance is fixed once built: every field is final, and the only way to get one is through
 * bind, which either supplies all views or throws. Holding a binding keeps the whole view tree
 * reachable, so it should live no longer than the screen that shows it.
 */
public final class ActivityAddGroupDiscountBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is the same object as main, because bind casts the single
   * root view for both arguments; getRoot returns this field.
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
  public final ShapeEditText mEtBuyLimitCount;

  @NonNull
  public final LastCursorEdit mEtGroupSuccessValidTime;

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
   * The One, Two and Three ladder groups each have a container here plus a price text view and a
   * people-count text view further down. Matching a row's container with its text views is by name
   * only; this class does not link them.
   */
  @NonNull
  public final LinearLayoutCompat mLlOneLadderPriceBody;

  @NonNull
  public final LinearLayoutCompat mLlThreeLadderPriceBody;

  @NonNull
  public final LinearLayoutCompat mLlTwoLadderPriceBody;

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
  public final SettingBar mStbLadderPrice;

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
  public final AppCompatTextView mTvOneLadderPrice;

  @NonNull
  public final AppCompatTextView mTvOneLadderPricePeopleCount;

  @NonNull
  public final AppCompatTextView mTvQuantitySoldHint;

  @NonNull
  public final AppCompatTextView mTvQuantitySoldTitleHint;

  @NonNull
  public final AppCompatTextView mTvThreeLadderPrice;

  @NonNull
  public final AppCompatTextView mTvThreeLadderPricePeopleCount;

  @NonNull
  public final AppCompatTextView mTvTwoLadderPrice;

  @NonNull
  public final AppCompatTextView mTvTwoLadderPricePeopleCount;

  /**
   * Not a separate child: bind fills it with the root view itself, so main == getRoot() holds for
   * every instance.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so bind is the only entry point. It stores each argument unchanged and does no checks
   * of its own; its non-null guarantee comes from bind breaking out before reaching the
   * constructor call whenever a lookup returns null.
   */
  private ActivityAddGroupDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbBuyMember,
      @NonNull AppCompatCheckBox mCbBuyVisitors, @NonNull ShapeEditText mEtBuyLimitCount,
      @NonNull LastCursorEdit mEtGroupSuccessValidTime, @NonNull LastCursorEdit mEtInventory,
      @NonNull LastCursorEdit mEtMerchandiseName, @NonNull ShapeEditText mEtNote,
      @NonNull LastCursorEdit mEtOriginalPrice, @NonNull LastCursorEdit mEtQuantitySold,
      @NonNull RoundImageView mIvMarketingPic, @NonNull LinearLayoutCompat mLlOneLadderPriceBody,
      @NonNull LinearLayoutCompat mLlThreeLadderPriceBody,
      @NonNull LinearLayoutCompat mLlTwoLadderPriceBody,
      @NonNull AppCompatRadioButton mRbBuyLimit, @NonNull AppCompatRadioButton mRbBuyNotLimit,
      @NonNull RadioGroup mRgGroupBuyLimit, @NonNull SettingBar mStbDetailsImage,
      @NonNull SettingBar mStbEndTime, @NonNull SettingBar mStbLadderPrice,
      @NonNull SettingBar mStbMerchandise, @NonNull SettingBar mStbOpenCardSetting,
      @NonNull SettingBar mStbStartTime, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvMarketingPicHint, @NonNull AppCompatTextView mTvOneLadderPrice,
      @NonNull AppCompatTextView mTvOneLadderPricePeopleCount,
      @NonNull AppCompatTextView mTvQuantitySoldHint,
      @NonNull AppCompatTextView mTvQuantitySoldTitleHint,
      @NonNull AppCompatTextView mTvThreeLadderPrice,
      @NonNull AppCompatTextView mTvThreeLadderPricePeopleCount,
      @NonNull AppCompatTextView mTvTwoLadderPrice,
      @NonNull AppCompatTextView mTvTwoLadderPricePeopleCount, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbBuyMember = mCbBuyMember;
    this.mCbBuyVisitors = mCbBuyVisitors;
    this.mEtBuyLimitCount = mEtBuyLimitCount;
    this.mEtGroupSuccessValidTime = mEtGroupSuccessValidTime;
    this.mEtInventory = mEtInventory;
    this.mEtMerchandiseName = mEtMerchandiseName;
    this.mEtNote = mEtNote;
    this.mEtOriginalPrice = mEtOriginalPrice;
    this.mEtQuantitySold = mEtQuantitySold;
    this.mIvMarketingPic = mIvMarketingPic;
    this.mLlOneLadderPriceBody = mLlOneLadderPriceBody;
    this.mLlThreeLadderPriceBody = mLlThreeLadderPriceBody;
    this.mLlTwoLadderPriceBody = mLlTwoLadderPriceBody;
    this.mRbBuyLimit = mRbBuyLimit;
    this.mRbBuyNotLimit = mRbBuyNotLimit;
    this.mRgGroupBuyLimit = mRgGroupBuyLimit;
    this.mStbDetailsImage = mStbDetailsImage;
    this.mStbEndTime = mStbEndTime;
    this.mStbLadderPrice = mStbLadderPrice;
    this.mStbMerchandise = mStbMerchandise;
    this.mStbOpenCardSetting = mStbOpenCardSetting;
    this.mStbStartTime = mStbStartTime;
    this.mTitleBar = mTitleBar;
    this.mTvMarketingPicHint = mTvMarketingPicHint;
    this.mTvOneLadderPrice = mTvOneLadderPrice;
    this.mTvOneLadderPricePeopleCount = mTvOneLadderPricePeopleCount;
    this.mTvQuantitySoldHint = mTvQuantitySoldHint;
    this.mTvQuantitySoldTitleHint = mTvQuantitySoldTitleHint;
    this.mTvThreeLadderPrice = mTvThreeLadderPrice;
    this.mTvThreeLadderPricePeopleCount = mTvThreeLadderPricePeopleCount;
    this.mTvTwoLadderPrice = mTvTwoLadderPrice;
    this.mTvTwoLadderPricePeopleCount = mTvTwoLadderPricePeopleCount;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout held in main, not a copy, so changes made through either
    // reference affect the same view.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Under LayoutInflater's rules, the root's layout_
   * attributes then have no parent to resolve against, so a caller that needs them should use the
   * three-argument overload.
   */
  @NonNull
  public static ActivityAddGroupDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent; that root is what bind needs. Attaching, if asked for, is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_add_group_discount, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent in the step above stays attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout, inflated here or elsewhere. It needs
   * rootView to be a RelativeLayout whose descendants carry all 33 ids. On success it returns a
   * new binding over those existing views; it never inflates anything.
   */
  @NonNull
  public static ActivityAddGroupDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // The labelled block is the only place a binding is returned. Any break from it skips straight
    // to the error path after the block, with id still holding the lookup that failed.
    missingId: {
      // The lookup order fixes which id the error reports when several are missing. For example,
      // if both mBtnSave and mEtNote were absent, only mBtnSave would be named.
      id = R.id.mBtnSave;
      // findChildViewById searches the descendants of rootView for the id. The result is assigned
      // to the declared type, so a view that has the right id but a different class fails with a
      // ClassCastException instead of taking the missing-id path.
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

      id = R.id.mEtGroupSuccessValidTime;
      LastCursorEdit mEtGroupSuccessValidTime = ViewBindings.findChildViewById(rootView, id);
      if (mEtGroupSuccessValidTime == null) {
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

      // The picture view's type comes from a third-party library. Only its presence and its class
      // are checked here, so if that class changes in the layout, this line changes with it.
      id = R.id.mIvMarketingPic;
      RoundImageView mIvMarketingPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMarketingPic == null) {
        break missingId;
      }

      id = R.id.mLlOneLadderPriceBody;
      LinearLayoutCompat mLlOneLadderPriceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlOneLadderPriceBody == null) {
        break missingId;
      }

      id = R.id.mLlThreeLadderPriceBody;
      LinearLayoutCompat mLlThreeLadderPriceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlThreeLadderPriceBody == null) {
        break missingId;
      }

      id = R.id.mLlTwoLadderPriceBody;
      LinearLayoutCompat mLlTwoLadderPriceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlTwoLadderPriceBody == null) {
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

      // The radio group is looked up after its two buttons, but that order has no effect. Each
      // search starts again from rootView, so nesting in the layout does not change the result.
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

      id = R.id.mStbLadderPrice;
      SettingBar mStbLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (mStbLadderPrice == null) {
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

      // The title bar is checked like any other child. No listeners or text are set here;
      // configuring it is left to whoever holds the binding.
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

      id = R.id.mTvOneLadderPrice;
      AppCompatTextView mTvOneLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneLadderPrice == null) {
        break missingId;
      }

      id = R.id.mTvOneLadderPricePeopleCount;
      AppCompatTextView mTvOneLadderPricePeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneLadderPricePeopleCount == null) {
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

      id = R.id.mTvThreeLadderPrice;
      AppCompatTextView mTvThreeLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvThreeLadderPrice == null) {
        break missingId;
      }

      id = R.id.mTvThreeLadderPricePeopleCount;
      AppCompatTextView mTvThreeLadderPricePeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvThreeLadderPricePeopleCount == null) {
        break missingId;
      }

      id = R.id.mTvTwoLadderPrice;
      AppCompatTextView mTvTwoLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvTwoLadderPrice == null) {
        break missingId;
      }

      // This is the last of the 33 lookups. Passing this check means every required child was
      // found, and only the root cast remains.
      id = R.id.mTvTwoLadderPricePeopleCount;
      AppCompatTextView mTvTwoLadderPricePeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvTwoLadderPricePeopleCount == null) {
        break missingId;
      }

      // This cast and the one in the constructor call below throw a ClassCastException if the root
      // is not a RelativeLayout, for example when bind is given a view from some other layout.
      RelativeLayout main = (RelativeLayout) rootView;

      // rootView appears twice, once as the stored root and once as main, so the two fields always
      // point to one view.
      return new ActivityAddGroupDiscountBinding((RelativeLayout) rootView, mBtnSave, mCbBuyMember,
          mCbBuyVisitors, mEtBuyLimitCount, mEtGroupSuccessValidTime, mEtInventory,
          mEtMerchandiseName, mEtNote, mEtOriginalPrice, mEtQuantitySold, mIvMarketingPic,
          mLlOneLadderPriceBody, mLlThreeLadderPriceBody, mLlTwoLadderPriceBody, mRbBuyLimit,
          mRbBuyNotLimit, mRgGroupBuyLimit, mStbDetailsImage, mStbEndTime, mStbLadderPrice,
          mStbMerchandise, mStbOpenCardSetting, mStbStartTime, mTitleBar, mTvMarketingPicHint,
          mTvOneLadderPrice, mTvOneLadderPricePeopleCount, mTvQuantitySoldHint,
          mTvQuantitySoldTitleHint, mTvThreeLadderPrice, mTvThreeLadderPricePeopleCount,
          mTvTwoLadderPrice, mTvTwoLadderPricePeopleCount, main);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, such as a name ending in id/mBtnSave, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. A caller that wants
    // to handle a layout that does not match must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
