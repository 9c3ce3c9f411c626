/*
 * Binds the views of the activity_delete_card_verification layout, whose root is a
 * ConstraintLayout, to typed final fields. These are a ShapeTextView held as mBtnSave, a TitleBar,
 * three AppCompatTextViews and an InputVerificationCodeView. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id in a fixed order and builds the object
 * only when all six are found; otherwise it throws with the missing id's name.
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
import com.example.administrator.yiqilianyogaapplication.widget.InputVerificationCodeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityDeleteCardVerificationBinding implements ViewBinding {
  /**
   * The same object as main; getRoot is the only accessor for it under this name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCountdown;

  @NonNull
  public final AppCompatTextView mTvVerificationHint;

  @NonNull
  public final AppCompatTextView mTvVerificationPhone;

  @NonNull
  public final InputVerificationCodeView mVerificationCode;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private so every instance comes out of bind, and only after all six child lookups have
   * succeeded.
   */
  private ActivityDeleteCardVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView mBtnSave, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCountdown, @NonNull AppCompatTextView mTvVerificationHint,
      @NonNull AppCompatTextView mTvVerificationPhone,
      @NonNull InputVerificationCodeView mVerificationCode, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mTitleBar = mTitleBar;
    this.mTvCountdown = mTvCountdown;
    this.mTvVerificationHint = mTvVerificationHint;
    this.mTvVerificationPhone = mTvVerificationPhone;
    this.mVerificationCode = mVerificationCode;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the longer overload with no parent, so nothing is attached and the root's
    // layout params are not set from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned view as the
    // layout's own root, which bind needs. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_delete_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteCardVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block on the first null skips the remaining lookups, so id holds the id
    // of the first view found missing.
    missingId: {
      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCountdown;
      AppCompatTextView mTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (mTvCountdown == null) {
        break missingId;
      }

      id = R.id.mTvVerificationHint;
      AppCompatTextView mTvVerificationHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvVerificationHint == null) {
        break missingId;
      }

      id = R.id.mTvVerificationPhone;
      AppCompatTextView mTvVerificationPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvVerificationPhone == null) {
        break missingId;
      }

      id = R.id.mVerificationCode;
      InputVerificationCodeView mVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (mVerificationCode == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityDeleteCardVerificationBinding((ConstraintLayout) rootView, mBtnSave,
          mTitleBar, mTvCountdown, mTvVerificationHint, mTvVerificationPhone, mVerificationCode,
          main);
    }
    // For example, if mBtnSave and mTitleBar are found but mTvCountdown is absent, id is
    // R.id.mTvCountdown here and the message names it as package:id/mTvCountdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
