/*
 * Binds the activity_add_buy_gifts layout. inflate creates the tree from that resource and passes
 * its root to bind, which resolves twenty-six child views by id, checks each in turn, and packs
 * them with the root into a final holder. Screen code then reads the views through the public
 * fields and installs the tree via getRoot. Construction happens only inside bind, which either
 * fills every field or throws naming the first id it could not find, so a returned holder has no
 * null field.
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

/**
 * Exposes every required view of the layout as a public final field. Nothing is looked up after
 * construction, so renaming or removing an id in the layout requires a matching change to the
 * lookup for it in bind.
 */
public final class ActivityAddBuyGiftsBinding implements ViewBinding {
  /**
   * The root as stored; getRoot returns it and main refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * The four check boxes are held as separate fields with no grouping in this holder, so nothing
   * here keeps them mutually exclusive; any such rule lives in the screen code.
   */
  @NonNull
  public final AppCompatCheckBox mCbBuyMember;

  @NonNull
  public final AppCompatCheckBox mCbBuyVisitors;

  @NonNull
  public final AppCompatCheckBox mCbReceivedMember;

  @NonNull
  public final AppCompatCheckBox mCbReceivedVisitors;

  /**
   * Typed LastCursorEdit, like the other name, price, inventory and sold inputs, while the
   * buy-limit count and note use ShapeEditText. Each field's type fixes the cast at its lookup in
   * bind, so a different widget under that id throws ClassCastException.
   */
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
   * The two radio buttons are held directly as well as through mRgGroupBuyLimit, so code can set
   * or read one button without searching the group's children.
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
  public final SettingBar mStbGiftCard;

  @NonNull
  public final SettingBar mStbMerchandise;

  @NonNull
  public final SettingBar mStbOpenCardSetting;

  @NonNull
  public final SettingBar mStbStartTime;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Three AppCompatTextView fields close the list. bind requires them just like the inputs, so
   * deleting any of them from the layout makes binding of the whole screen fail.
   */
  @NonNull
  public final AppCompatTextView mTvMarketingPicHint;

  @NonNull
  public final AppCompatTextView mTvQuantitySoldHint;

  @NonNull
  public final AppCompatTextView mTvQuantitySoldTitleHint;

  /**
   * Same object as rootView: bind assigns both from one cast of the view it was given.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private and called only from bind. The 28 arguments are positional, and runs of them share a
   * type such as SettingBar or LastCursorEdit, so a swap would still compile; any reordering must
   * be mirrored exactly in the call in bind.
   */
  private ActivityAddBuyGiftsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbBuyMember,
      @NonNull AppCompatCheckBox mCbBuyVisitors, @NonNull AppCompatCheckBox mCbReceivedMember,
      @NonNull AppCompatCheckBox mCbReceivedVisitors, @NonNull LastCursorEdit mEtActivePrice,
      @NonNull ShapeEditText mEtBuyLimitCount, @NonNull LastCursorEdit mEtInventory,
      @NonNull LastCursorEdit mEtMerchandiseName, @NonNull ShapeEditText mEtNote,
      @NonNull LastCursorEdit mEtOriginalPrice, @NonNull LastCursorEdit mEtQuantitySold,
      @NonNull RoundImageView mIvMarketingPic, @NonNull AppCompatRadioButton mRbBuyLimit,
      @NonNull AppCompatRadioButton mRbBuyNotLimit, @NonNull RadioGroup mRgGroupBuyLimit,
      @NonNull SettingBar mStbDetailsImage, @NonNull SettingBar mStbEndTime,
      @NonNull SettingBar mStbGiftCard, @NonNull SettingBar mStbMerchandise,
      @NonNull SettingBar mStbOpenCardSetting, @NonNull SettingBar mStbStartTime,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvMarketingPicHint,
      @NonNull AppCompatTextView mTvQuantitySoldHint,
      @NonNull AppCompatTextView mTvQuantitySoldTitleHint, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbBuyMember = mCbBuyMember;
    this.mCbBuyVisitors = mCbBuyVisitors;
    this.mCbReceivedMember = mCbReceivedMember;
    this.mCbReceivedVisitors = mCbReceivedVisitors;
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
    this.mStbGiftCard = mStbGiftCard;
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
   * Returns the stored root with its concrete RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, for an activity that passes getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityAddBuyGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBuyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With true it would return the parent rather than the
    // new root, and bind would then search and cast the wrong view; attachment is done by hand
    // below instead.
    View root = inflater.inflate(R.layout.activity_add_buy_gifts, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. rootView must be a RelativeLayout, since it is
   * cast once all lookups pass, and a failed cast throws ClassCastException.
   */
  @NonNull
  public static ActivityAddBuyGiftsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // Each failed check breaks out of this block past the return inside it, so the statements
    // after the block run only when some view was not found.
    missingId: {
      id = R.id.mBtnSave;
      // Lookups stop at the first miss. For example, if mEtNote and mTvQuantitySoldHint were both
      // absent, the break after mEtNote fires first and id keeps R.id.mEtNote, so only that id
      // appears in the exception.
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

      id = R.id.mCbReceivedMember;
      AppCompatCheckBox mCbReceivedMember = ViewBindings.findChildViewById(rootView, id);
      if (mCbReceivedMember == null) {
        break missingId;
      }

      id = R.id.mCbReceivedVisitors;
      AppCompatCheckBox mCbReceivedVisitors = ViewBindings.findChildViewById(rootView, id);
      if (mCbReceivedVisitors == null) {
        break missingId;
      }

      id = R.id.mEtActivePrice;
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
      RadioGroup mRgGroupBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroupBuyLimit == null) {
        break missingId;
      }

      // Six SettingBar lookups follow in a row; because all share one declared type, exchanging
      // two of their ids would still compile and bind, leaving fields pointing at the wrong bars.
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

      id = R.id.mStbGiftCard;
      SettingBar mStbGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (mStbGiftCard == null) {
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

      // The root needs no lookup; it is the view passed in, cast to the layout's root type.
      RelativeLayout main = (RelativeLayout) rootView;

      // Both rootView and main receive the same cast object, so getRoot() and main are
      // interchangeable.
      return new ActivityAddBuyGiftsBinding((RelativeLayout) rootView, mBtnSave, mCbBuyMember,
          mCbBuyVisitors, mCbReceivedMember, mCbReceivedVisitors, mEtActivePrice, mEtBuyLimitCount,
          mEtInventory, mEtMerchandiseName, mEtNote, mEtOriginalPrice, mEtQuantitySold,
          mIvMarketingPic, mRbBuyLimit, mRbBuyNotLimit, mRgGroupBuyLimit, mStbDetailsImage,
          mStbEndTime, mStbGiftCard, mStbMerchandise, mStbOpenCardSetting, mStbStartTime,
          mTitleBar, mTvMarketingPicHint, mTvQuantitySoldHint, mTvQuantitySoldTitleHint, main);
    }
    // id holds the value assigned just before the lookup that returned null; getResourceName turns
    // it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the missing view at binding time instead of leaving a null field to
    // fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
