/*
 * Binds the transfer card layout to typed final fields, all under a LinearLayoutCompat root: two
 * buttons, a service charge check box and a LinearLayoutCompat, an amount input and a note input,
 * two images, five setting bars and three text views. inflate builds the tree from
 * R.layout.activity_transfer_card, and bind looks up sixteen child ids in a fixed order. bind
 * returns a filled instance or throws an error with the name of the first id it could not find.
 * Fields are public and final, so everyone holding the binding shares the same view objects for
 * its lifetime.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.RoundImageView;

/**
 * The private constructor leaves bind as the one way to create an instance, and bind calls it only
 * once every view is found.
 */
public final class ActivityTransferCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnCancel;

  @NonNull
  public final ShapeButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbServiceCharge;

  @NonNull
  public final LastCursorEdit mEtAmount;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatImageView mIvGeneralMark;

  /**
   * Looked up by id like the other children, so it is a child view separate from the root even
   * though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat mLlServiceChargeBody;

  @NonNull
  public final SettingBar mStbPaymentMethod;

  @NonNull
  public final SettingBar mStbReceiverBirthday;

  @NonNull
  public final SettingBar mStbReceiverName;

  @NonNull
  public final SettingBar mStbReceiverPhone;

  @NonNull
  public final SettingBar mStbReceiverSex;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final AppCompatTextView mTvTransferorInfo;

  /**
   * Holds the same reference as rootView, so getRoot and main give one object.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityTransferCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnCancel, @NonNull ShapeButton mBtnSave,
      @NonNull AppCompatCheckBox mCbServiceCharge, @NonNull LastCursorEdit mEtAmount,
      @NonNull ShapeEditText mEtNote, @NonNull RoundImageView mIvCardPic,
      @NonNull AppCompatImageView mIvGeneralMark,
      @NonNull LinearLayoutCompat mLlServiceChargeBody, @NonNull SettingBar mStbPaymentMethod,
      @NonNull SettingBar mStbReceiverBirthday, @NonNull SettingBar mStbReceiverName,
      @NonNull SettingBar mStbReceiverPhone, @NonNull SettingBar mStbReceiverSex,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvCardValidity,
      @NonNull AppCompatTextView mTvTransferorInfo, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnSave = mBtnSave;
    this.mCbServiceCharge = mCbServiceCharge;
    this.mEtAmount = mEtAmount;
    this.mEtNote = mEtNote;
    this.mIvCardPic = mIvCardPic;
    this.mIvGeneralMark = mIvGeneralMark;
    this.mLlServiceChargeBody = mLlServiceChargeBody;
    this.mStbPaymentMethod = mStbPaymentMethod;
    this.mStbReceiverBirthday = mStbReceiverBirthday;
    this.mStbReceiverName = mStbReceiverName;
    this.mStbReceiverPhone = mStbReceiverPhone;
    this.mStbReceiverSex = mStbReceiverSex;
    this.mTvCardName = mTvCardName;
    this.mTvCardValidity = mTvCardValidity;
    this.mTvTransferorInfo = mTvTransferorInfo;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's XML layout params have no container
   * to be resolved against.
   */
  @NonNull
  public static ActivityTransferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the inflated root, not parent, and that root is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_transfer_card, parent, false);
    // A true flag adds the root to parent afterwards, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat with all sixteen ids below it; views inflated by other
   * code can be passed in directly.
   */
  @NonNull
  public static ActivityTransferCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this block carries control to the error path with id still set; otherwise the
    // block ends in a return.
    missingId: {
      // Each step assigns id before searching, so if mBtnCancel exists but mBtnSave does not, id
      // equals R.id.mBtnSave at the break and the message names mBtnSave.
      id = R.id.mBtnCancel;
      ShapeButton mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbServiceCharge;
      AppCompatCheckBox mCbServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (mCbServiceCharge == null) {
        break missingId;
      }

      id = R.id.mEtAmount;
      LastCursorEdit mEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (mEtAmount == null) {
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

      id = R.id.mLlServiceChargeBody;
      LinearLayoutCompat mLlServiceChargeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlServiceChargeBody == null) {
        break missingId;
      }

      id = R.id.mStbPaymentMethod;
      SettingBar mStbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (mStbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.mStbReceiverBirthday;
      SettingBar mStbReceiverBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mStbReceiverBirthday == null) {
        break missingId;
      }

      id = R.id.mStbReceiverName;
      SettingBar mStbReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (mStbReceiverName == null) {
        break missingId;
      }

      id = R.id.mStbReceiverPhone;
      SettingBar mStbReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (mStbReceiverPhone == null) {
        break missingId;
      }

      id = R.id.mStbReceiverSex;
      SettingBar mStbReceiverSex = ViewBindings.findChildViewById(rootView, id);
      if (mStbReceiverSex == null) {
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

      id = R.id.mTvTransferorInfo;
      AppCompatTextView mTvTransferorInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvTransferorInfo == null) {
        break missingId;
      }

      // The root is used directly, not searched for; a root of another class would throw
      // ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // The cast root is passed twice, once as rootView and once as main.
      return new ActivityTransferCardBinding((LinearLayoutCompat) rootView, mBtnCancel, mBtnSave,
          mCbServiceCharge, mEtAmount, mEtNote, mIvCardPic, mIvGeneralMark, mLlServiceChargeBody,
          mStbPaymentMethod, mStbReceiverBirthday, mStbReceiverName, mStbReceiverPhone,
          mStbReceiverSex, mTvCardName, mTvCardValidity, mTvTransferorInfo, main);
    }
    // Converts the integer id into its resource name so the thrown message is readable, then
    // raises a NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
