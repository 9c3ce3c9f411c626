/*
 * Binds the layout_combo_card_actual_balance_item layout: a ConstraintLayout root with two
 * ShapeEditText inputs and three text views. Both inflate overloads delegate to bind, which finds
 * mEtFee, mEtGift, mTvFeeUnit, mTvGiftUnit and mTvName in that order. It constructs the binding
 * only after all are found, so callers reach each input and label directly through the public
 * final fields.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeEditText;

public final class LayoutComboCardActualBalanceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText mEtFee;

  @NonNull
  public final ShapeEditText mEtGift;

  @NonNull
  public final AppCompatTextView mTvFeeUnit;

  @NonNull
  public final AppCompatTextView mTvGiftUnit;

  @NonNull
  public final AppCompatTextView mTvName;

  private LayoutComboCardActualBalanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText mEtFee, @NonNull ShapeEditText mEtGift,
      @NonNull AppCompatTextView mTvFeeUnit, @NonNull AppCompatTextView mTvGiftUnit,
      @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mEtFee = mEtFee;
    this.mEtGift = mEtGift;
    this.mTvFeeUnit = mTvFeeUnit;
    this.mTvGiftUnit = mTvGiftUnit;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComboCardActualBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComboCardActualBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater, and addView attaches afterwards. With
    // attachToParent true, a null parent fails at that addView.
    View root = inflater.inflate(R.layout.layout_combo_card_actual_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComboCardActualBalanceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // For example, a layout lacking mEtGift breaks out with id set to R.id.mEtGift after mEtFee
    // was found, and the unit and name views are never searched.
    missingId: {
      id = R.id.mEtFee;
      ShapeEditText mEtFee = ViewBindings.findChildViewById(rootView, id);
      if (mEtFee == null) {
        break missingId;
      }

      id = R.id.mEtGift;
      ShapeEditText mEtGift = ViewBindings.findChildViewById(rootView, id);
      if (mEtGift == null) {
        break missingId;
      }

      id = R.id.mTvFeeUnit;
      AppCompatTextView mTvFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvFeeUnit == null) {
        break missingId;
      }

      id = R.id.mTvGiftUnit;
      AppCompatTextView mTvGiftUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftUnit == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new LayoutComboCardActualBalanceItemBinding((ConstraintLayout) rootView, mEtFee,
          mEtGift, mTvFeeUnit, mTvGiftUnit, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
