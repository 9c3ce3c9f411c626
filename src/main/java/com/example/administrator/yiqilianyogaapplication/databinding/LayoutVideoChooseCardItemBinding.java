/*
 * Turns the card-choice item layout into one object holding typed references to its views. Either
 * inflate overload builds the layout and passes the new root to bind, or a caller passes an
 * existing view to bind directly. bind looks up each required child by id, and the constructor
 * stores the results in final fields, so the object stays tied to that one view tree. A missing
 * child or a root of the wrong type fails inside bind, so no later access to a field ever finds it
 * unset.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;

import net.csdn.roundview.RoundImageView;

public final class LayoutVideoChooseCardItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and read through getRoot, which returns it as its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final LastCursorEdit mEtCharge;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatImageView mIvGeneralMark;

  @NonNull
  public final LinearLayoutCompat mLlChargeBody;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvChargeUnit;

  private LayoutVideoChooseCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull LastCursorEdit mEtCharge,
      @NonNull RoundImageView mIvCardPic, @NonNull AppCompatImageView mIvGeneralMark,
      @NonNull LinearLayoutCompat mLlChargeBody, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvChargeUnit) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mEtCharge = mEtCharge;
    this.mIvCardPic = mIvCardPic;
    this.mIvGeneralMark = mIvGeneralMark;
    this.mLlChargeBody = mLlChargeBody;
    this.mTvCardName = mTvCardName;
    this.mTvChargeUnit = mTvChargeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * attach the view and give it params itself.
   */
  @NonNull
  public static LayoutVideoChooseCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it, while the false flag
   * stops the inflater from attaching. With true, inflate would return the parent, and bind needs
   * the item view. Attaching happens afterwards and only on request, and then parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static LayoutVideoChooseCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_choose_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; a root of any other type fails the cast
   * at the end with a ClassCastException.
   */
  @NonNull
  public static LayoutVideoChooseCardItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mCbChoose;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      // Example: if mCbChoose is found but mEtCharge is not, id is left at R.id.mEtCharge when the
      // block is left, so the later lookups are skipped.
      id = R.id.mEtCharge;
      LastCursorEdit mEtCharge = ViewBindings.findChildViewById(rootView, id);
      if (mEtCharge == null) {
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

      id = R.id.mLlChargeBody;
      LinearLayoutCompat mLlChargeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChargeBody == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvChargeUnit;
      AppCompatTextView mTvChargeUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvChargeUnit == null) {
        break missingId;
      }

      return new LayoutVideoChooseCardItemBinding((ConstraintLayout) rootView, mCbChoose, mEtCharge,
          mIvCardPic, mIvGeneralMark, mLlChargeBody, mTvCardName, mTvChargeUnit);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
