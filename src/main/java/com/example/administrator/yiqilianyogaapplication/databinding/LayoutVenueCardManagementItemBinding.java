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
 * ViewBinding for {@code layout_venue_card_management_item} layout. This class
 * contains references to the root and all views in that file, as well as methods
 * to inflate the file.
 * <p>
 * If a view has an ID, a public final field is generated in this class
 * referencing that ID. If the view ID is defined multiple times in the
 * file (such as for included views) or is not defined for a provided view,
 * it will not have a corresponding reference here.
 * <p>
 * For each included layout that also uses ViewBinding, corresponding fields
 * will be included assuming they are given ID in the {@code <include>} tag.
 * This binding can be used to rebind to those layouts.
 *
 */
public final class LayoutVenueCardManagementItemBinding implements ViewBinding {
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

  private LayoutVenueCardManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvCardHaltSales, @NonNull RoundImageView mIvCardPic,
      @NonNull AppCompatImageView mIvGeneralMark, @NonNull AppCompatTextView mTvCardApplyVenue,
      @NonNull AppCompatTextView mTvCardBalance, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardPrice, @NonNull AppCompatTextView mTvCardValidity) {
    this.rootView = rootView;
    this.mIvCardHaltSales = mIvCardHaltSales;
    this.mIvCardPic = mIvCardPic;
    this.mIvGeneralMark = mIvGeneralMark;
    this.mTvCardApplyVenue = mTvCardApplyVenue;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardName = mTvCardName;
    this.mTvCardPrice = mTvCardPrice;
    this.mTvCardValidity = mTvCardValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVenueCardManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVenueCardManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the item layout itself. It is
    // attached manually below only on request.
    View root = inflater.inflate(R.layout.layout_venue_card_management_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVenueCardManagementItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every one of the eight views must be present. The first null in this order ends the block,
    // leaving id set to that view.
    missingId: {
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

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new LayoutVenueCardManagementItemBinding((ConstraintLayout) rootView, mIvCardHaltSales,
          mIvCardPic, mIvGeneralMark, mTvCardApplyVenue, mTvCardBalance, mTvCardName, mTvCardPrice,
          mTvCardValidity);
    }
    // The thrown message names only the first missing view, so fixing it may reveal the next one
    // on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
