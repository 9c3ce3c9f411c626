/*
 * Holds one item view as typed references: a ConstraintLayout root with nine children, namely a
 * RoundImageView, two AppCompatImageView and six AppCompatTextView fields. Each child is found
 * once by id, so callers can fill the item without searching again. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind; bind may also be called directly on an
 * existing view. bind checks the ids in a fixed order and builds the binding only after all nine
 * are present; the first absent one ends the search with a NullPointerException that names it.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.RoundImageView;

/**
 * 通用卡管理界面item
 */
public final class LayoutGeneralCardManagementItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ConstraintLayout, so a different top element in the layout
   * fails with ClassCastException once all nine lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvCardHaltSales;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatImageView mIvGeneralMark;

  @NonNull
  public final AppCompatTextView mTvCardApplyVenue;

  @NonNull
  public final AppCompatTextView mTvCardBalance;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardPrice;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final AppCompatTextView mTvHint;

  private LayoutGeneralCardManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvCardHaltSales, @NonNull RoundImageView mIvCardPic,
      @NonNull AppCompatImageView mIvGeneralMark, @NonNull AppCompatTextView mTvCardApplyVenue,
      @NonNull AppCompatTextView mTvCardBalance, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardPrice, @NonNull AppCompatTextView mTvCardValidity,
      @NonNull AppCompatTextView mTvHint) {
    this.rootView = rootView;
    this.mIvCardHaltSales = mIvCardHaltSales;
    this.mIvCardPic = mIvCardPic;
    this.mIvGeneralMark = mIvGeneralMark;
    this.mTvCardApplyVenue = mTvCardApplyVenue;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardName = mTvCardName;
    this.mTvCardPrice = mTvCardPrice;
    this.mTvCardValidity = mTvCardValidity;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralCardManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent exists yet. The view comes back detached and without
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralCardManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root and not the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_general_card_management_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralCardManagementItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both mIvCardPic and mTvHint are
      // absent, mIvCardPic is named because it is checked first.
      id = R.id.mIvCardHaltSales;
      AppCompatImageView mIvCardHaltSales = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardHaltSales == null) {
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

      id = R.id.mTvCardApplyVenue;
      AppCompatTextView mTvCardApplyVenue = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardApplyVenue == null) {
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

      id = R.id.mTvHint;
      AppCompatTextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // Reached only when all nine views were found; this is the one normal exit of bind.
      return new LayoutGeneralCardManagementItemBinding((ConstraintLayout) rootView,
          mIvCardHaltSales, mIvCardPic, mIvGeneralMark, mTvCardApplyVenue, mTvCardBalance,
          mTvCardName, mTvCardPrice, mTvCardValidity, mTvHint);
    }
    // id still holds the last lookup tried, which is the one that failed. getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
