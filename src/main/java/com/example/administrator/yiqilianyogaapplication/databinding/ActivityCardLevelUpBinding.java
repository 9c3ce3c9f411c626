/*
 * Holds typed references to every view with an ID in the activity_card_level_up layout, whose root
 * is a RelativeLayout. Callers get an instance from inflate, which builds the view tree from the
 * layout resource, or from bind, which takes a tree that is already inflated. Both paths end in
 * bind, which looks up each required view and hands them all to the private constructor. If a view
 * is absent, bind throws a NullPointerException naming the first missing ID, so a returned binding
 * never holds a partial set of views.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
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
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so instances come only from the static factories below.
 */
public final class ActivityCardLevelUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Bind stores the same object in main as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtConvertIntoMoney;

  @NonNull
  public final LastCursorEdit mEtFundsReceived;

  @NonNull
  public final LastCursorEdit mEtGift;

  @NonNull
  public final LastCursorEdit mEtGiftIntegral;

  @NonNull
  public final LastCursorEdit mEtLevelUpBalance;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatImageView mIvGeneralMark;

  @NonNull
  public final LinearLayoutCompat mLlDetailBody;

  @NonNull
  public final LinearLayoutCompat mLlGiftBody;

  @NonNull
  public final LinearLayoutCompat mLlLevelUpBalanceBody;

  @NonNull
  public final SettingBar mStbLevelUpCard;

  @NonNull
  public final SettingBar mStbLevelUpType;

  @NonNull
  public final SettingBar mStbLevelUpValidity;

  @NonNull
  public final SettingBar mStbPaymentMethod;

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
  public final AppCompatTextView mTvGiftUnit;

  @NonNull
  public final AppCompatTextView mTvLevelUpBalanceUnit;

  /**
   * Same object as rootView, since bind assigns both from one cast; it gives a public handle to
   * the root alongside getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only stores its arguments, because all lookup and null checking happen in bind, its only
   * caller. Bind passes the arguments positionally, so their order here must match the call there.
   */
  private ActivityCardLevelUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtConvertIntoMoney,
      @NonNull LastCursorEdit mEtFundsReceived, @NonNull LastCursorEdit mEtGift,
      @NonNull LastCursorEdit mEtGiftIntegral, @NonNull LastCursorEdit mEtLevelUpBalance,
      @NonNull ShapeEditText mEtNote, @NonNull RoundImageView mIvCardPic,
      @NonNull AppCompatImageView mIvGeneralMark, @NonNull LinearLayoutCompat mLlDetailBody,
      @NonNull LinearLayoutCompat mLlGiftBody, @NonNull LinearLayoutCompat mLlLevelUpBalanceBody,
      @NonNull SettingBar mStbLevelUpCard, @NonNull SettingBar mStbLevelUpType,
      @NonNull SettingBar mStbLevelUpValidity, @NonNull SettingBar mStbPaymentMethod,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvCardBalance,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvCardPrice,
      @NonNull AppCompatTextView mTvCardValidity, @NonNull AppCompatTextView mTvGiftUnit,
      @NonNull AppCompatTextView mTvLevelUpBalanceUnit, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtConvertIntoMoney = mEtConvertIntoMoney;
    this.mEtFundsReceived = mEtFundsReceived;
    this.mEtGift = mEtGift;
    this.mEtGiftIntegral = mEtGiftIntegral;
    this.mEtLevelUpBalance = mEtLevelUpBalance;
    this.mEtNote = mEtNote;
    this.mIvCardPic = mIvCardPic;
    this.mIvGeneralMark = mIvGeneralMark;
    this.mLlDetailBody = mLlDetailBody;
    this.mLlGiftBody = mLlGiftBody;
    this.mLlLevelUpBalanceBody = mLlLevelUpBalanceBody;
    this.mStbLevelUpCard = mStbLevelUpCard;
    this.mStbLevelUpType = mStbLevelUpType;
    this.mStbLevelUpValidity = mStbLevelUpValidity;
    this.mStbPaymentMethod = mStbPaymentMethod;
    this.mTitleBar = mTitleBar;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardName = mTvCardName;
    this.mTvCardPrice = mTvCardPrice;
    this.mTvCardValidity = mTvCardValidity;
    this.mTvGiftUnit = mTvGiftUnit;
    this.mTvLevelUpBalanceUnit = mTvLevelUpBalanceUnit;
    this.main = main;
  }

  /**
   * Returns the RelativeLayout that bind received, typed more narrowly than the View declared by
   * the interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCardLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params for the root.
    // Attaching is done separately below because an inflate that attaches returns the parent, and
    // bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_card_level_up, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout and throws instead of returning null when
   * the tree does not match.
   */
  @NonNull
  public static ActivityCardLevelUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming exactly the view that was not found. Lookups run in the order below and stop at
    // the first miss. For example, if mEtGift is absent, mBtnSave, mEtConvertIntoMoney and
    // mEtFundsReceived are found, id stays R.id.mEtGift, and nothing after it is searched.
    missingId: {
      id = R.id.mBtnSave;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view matches the ID. The generic result is cast to the declared type, so a view of another
      // class under this ID throws ClassCastException here.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtConvertIntoMoney;
      LastCursorEdit mEtConvertIntoMoney = ViewBindings.findChildViewById(rootView, id);
      if (mEtConvertIntoMoney == null) {
        break missingId;
      }

      id = R.id.mEtFundsReceived;
      LastCursorEdit mEtFundsReceived = ViewBindings.findChildViewById(rootView, id);
      if (mEtFundsReceived == null) {
        break missingId;
      }

      id = R.id.mEtGift;
      LastCursorEdit mEtGift = ViewBindings.findChildViewById(rootView, id);
      if (mEtGift == null) {
        break missingId;
      }

      id = R.id.mEtGiftIntegral;
      LastCursorEdit mEtGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtGiftIntegral == null) {
        break missingId;
      }

      id = R.id.mEtLevelUpBalance;
      LastCursorEdit mEtLevelUpBalance = ViewBindings.findChildViewById(rootView, id);
      if (mEtLevelUpBalance == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mIvCardPic;
      RoundImageView mIvCardPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardPic == null) {
        break missingId;
      }

      id = R.id.mIvGeneralMark;
      AppCompatImageView mIvGeneralMark = ViewBindings.findChildViewById(rootView, id);
      if (mIvGeneralMark == null) {
        break missingId;
      }

      id = R.id.mLlDetailBody;
      LinearLayoutCompat mLlDetailBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlDetailBody == null) {
        break missingId;
      }

      id = R.id.mLlGiftBody;
      LinearLayoutCompat mLlGiftBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlGiftBody == null) {
        break missingId;
      }

      id = R.id.mLlLevelUpBalanceBody;
      LinearLayoutCompat mLlLevelUpBalanceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlLevelUpBalanceBody == null) {
        break missingId;
      }

      id = R.id.mStbLevelUpCard;
      SettingBar mStbLevelUpCard = ViewBindings.findChildViewById(rootView, id);
      if (mStbLevelUpCard == null) {
        break missingId;
      }

      id = R.id.mStbLevelUpType;
      SettingBar mStbLevelUpType = ViewBindings.findChildViewById(rootView, id);
      if (mStbLevelUpType == null) {
        break missingId;
      }

      id = R.id.mStbLevelUpValidity;
      SettingBar mStbLevelUpValidity = ViewBindings.findChildViewById(rootView, id);
      if (mStbLevelUpValidity == null) {
        break missingId;
      }

      id = R.id.mStbPaymentMethod;
      SettingBar mStbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (mStbPaymentMethod == null) {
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

      id = R.id.mTvGiftUnit;
      AppCompatTextView mTvGiftUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftUnit == null) {
        break missingId;
      }

      id = R.id.mTvLevelUpBalanceUnit;
      AppCompatTextView mTvLevelUpBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvLevelUpBalanceUnit == null) {
        break missingId;
      }

      // The root gets no lookup and is only cast, so rootView must be a RelativeLayout or this
      // throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      // Reached only when every lookup above succeeded, so the constructor never receives null.
      return new ActivityCardLevelUpBinding((RelativeLayout) rootView, mBtnSave,
          mEtConvertIntoMoney, mEtFundsReceived, mEtGift, mEtGiftIntegral, mEtLevelUpBalance,
          mEtNote, mIvCardPic, mIvGeneralMark, mLlDetailBody, mLlGiftBody, mLlLevelUpBalanceBody,
          mStbLevelUpCard, mStbLevelUpType, mStbLevelUpValidity, mStbPaymentMethod, mTitleBar,
          mTvCardBalance, mTvCardName, mTvCardPrice, mTvCardValidity, mTvGiftUnit,
          mTvLevelUpBalanceUnit, main);
    }
    // Reached only through a break, with id set to the missing view. getResourceName turns that ID
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller that must tolerate a different layout has to
    // catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
