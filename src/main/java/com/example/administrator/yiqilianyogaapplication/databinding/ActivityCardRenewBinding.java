/*
 * Binds the views of the card renewal layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload inflates R.layout.activity_card_renew and hands the
 * root to bind. bind finds sixteen required children by id, stops at the first absent one and
 * throws, and otherwise builds one instance. The root itself must be a RelativeLayout and is
 * stored twice: as the private rootView returned by getRoot and as the public field main. All
 * fields are final and set once in the private constructor, so a binding never changes which views
 * it points to.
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

@SuppressWarnings("all")
public final class ActivityCardRenewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the very object also held in
   * main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtAmount;

  @NonNull
  public final LastCursorEdit mEtIncreaseBalance;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatImageView mIvGeneralMark;

  @NonNull
  public final LinearLayoutCompat mLlIncreaseBalanceBody;

  @NonNull
  public final SettingBar mStbIncreaseBalance;

  @NonNull
  public final SettingBar mStbPaymentMethod;

  @NonNull
  public final SettingBar mStbValidityExtensionMaturity;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCardBalance;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final AppCompatTextView mTvIncreaseBalanceHint;

  @NonNull
  public final AppCompatTextView mTvIncreaseBalanceUnit;

  /**
   * Set from the same cast root as rootView, so main == getRoot() for every instance bind returns.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a non-null view; that is what makes the NonNull marks hold for each field.
   */
  private ActivityCardRenewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtAmount,
      @NonNull LastCursorEdit mEtIncreaseBalance, @NonNull ShapeEditText mEtNote,
      @NonNull RoundImageView mIvCardPic, @NonNull AppCompatImageView mIvGeneralMark,
      @NonNull LinearLayoutCompat mLlIncreaseBalanceBody, @NonNull SettingBar mStbIncreaseBalance,
      @NonNull SettingBar mStbPaymentMethod, @NonNull SettingBar mStbValidityExtensionMaturity,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvCardBalance,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvCardValidity,
      @NonNull AppCompatTextView mTvIncreaseBalanceHint,
      @NonNull AppCompatTextView mTvIncreaseBalanceUnit, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtAmount = mEtAmount;
    this.mEtIncreaseBalance = mEtIncreaseBalance;
    this.mEtNote = mEtNote;
    this.mIvCardPic = mIvCardPic;
    this.mIvGeneralMark = mIvGeneralMark;
    this.mLlIncreaseBalanceBody = mLlIncreaseBalanceBody;
    this.mStbIncreaseBalance = mStbIncreaseBalance;
    this.mStbPaymentMethod = mStbPaymentMethod;
    this.mStbValidityExtensionMaturity = mStbValidityExtensionMaturity;
    this.mTitleBar = mTitleBar;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardName = mTvCardName;
    this.mTvCardValidity = mTvCardValidity;
    this.mTvIncreaseBalanceHint = mTvIncreaseBalanceHint;
    this.mTvIncreaseBalanceUnit = mTvIncreaseBalanceUnit;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was inflated or passed to bind, already typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCardRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters derived
    // from a parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout parameters for the
    // root. Attaching is done by hand below so that bind still receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_card_renew, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRenewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    // Lookups run in this fixed order, so when several ids are absent the error names the first of
    // them, for example mBtnSave before mEtNote.
    missingId: {
      id = R.id.mBtnSave;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but another class fails with ClassCastException rather than breaking out.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtAmount;
      LastCursorEdit mEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (mEtAmount == null) {
        break missingId;
      }

      id = R.id.mEtIncreaseBalance;
      LastCursorEdit mEtIncreaseBalance = ViewBindings.findChildViewById(rootView, id);
      if (mEtIncreaseBalance == null) {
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

      id = R.id.mLlIncreaseBalanceBody;
      LinearLayoutCompat mLlIncreaseBalanceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlIncreaseBalanceBody == null) {
        break missingId;
      }

      id = R.id.mStbIncreaseBalance;
      SettingBar mStbIncreaseBalance = ViewBindings.findChildViewById(rootView, id);
      if (mStbIncreaseBalance == null) {
        break missingId;
      }

      id = R.id.mStbPaymentMethod;
      SettingBar mStbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (mStbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.mStbValidityExtensionMaturity;
      SettingBar mStbValidityExtensionMaturity = ViewBindings.findChildViewById(rootView, id);
      if (mStbValidityExtensionMaturity == null) {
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

      id = R.id.mTvCardValidity;
      AppCompatTextView mTvCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardValidity == null) {
        break missingId;
      }

      id = R.id.mTvIncreaseBalanceHint;
      AppCompatTextView mTvIncreaseBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncreaseBalanceHint == null) {
        break missingId;
      }

      id = R.id.mTvIncreaseBalanceUnit;
      AppCompatTextView mTvIncreaseBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncreaseBalanceUnit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so binding a view that is not a RelativeLayout throws
      // ClassCastException here, after all sixteen children were found.
      RelativeLayout main = (RelativeLayout) rootView;

      // The same cast root is passed twice, once as rootView and once as main.
      return new ActivityCardRenewBinding((RelativeLayout) rootView, mBtnSave, mEtAmount,
          mEtIncreaseBalance, mEtNote, mIvCardPic, mIvGeneralMark, mLlIncreaseBalanceBody,
          mStbIncreaseBalance, mStbPaymentMethod, mStbValidityExtensionMaturity, mTitleBar,
          mTvCardBalance, mTvCardName, mTvCardValidity, mTvIncreaseBalanceHint,
          mTvIncreaseBalanceUnit, main);
    }
    // Turns the kept id into its full resource name; if mEtNote were absent, id is R.id.mEtNote
    // and the message ends with a name of the form package:id/mEtNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
