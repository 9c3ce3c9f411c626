/*
 * Binds the six text views of an inflated layout_marketing_campaign_item tree, whose root is a
 * ConstraintLayout. Name, price, sales volume and time are AppCompatTextView, while status and
 * type are ShapeTextView. inflate produces the tree and passes it to bind, which resolves the
 * children by ID in declaration order. It returns a binding only when all six exist, and otherwise
 * throws a NullPointerException with the missing ID's resource name.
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
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds references only; it never sets text or state on the views it exposes.
 */
public final class LayoutMarketingCampaignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mTvMarketingName;

  @NonNull
  public final AppCompatTextView mTvMarketingPrice;

  @NonNull
  public final ShapeTextView mTvMarketingStatus;

  @NonNull
  public final AppCompatTextView mTvMarketingTime;

  @NonNull
  public final ShapeTextView mTvMarketingType;

  @NonNull
  public final AppCompatTextView mTvSalesVolume;

  /**
   * Private, so the only path to an instance is through bind with all six views found non-null.
   */
  private LayoutMarketingCampaignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mTvMarketingName,
      @NonNull AppCompatTextView mTvMarketingPrice, @NonNull ShapeTextView mTvMarketingStatus,
      @NonNull AppCompatTextView mTvMarketingTime, @NonNull ShapeTextView mTvMarketingType,
      @NonNull AppCompatTextView mTvSalesVolume) {
    this.rootView = rootView;
    this.mTvMarketingName = mTvMarketingName;
    this.mTvMarketingPrice = mTvMarketingPrice;
    this.mTvMarketingStatus = mTvMarketingStatus;
    this.mTvMarketingTime = mTvMarketingTime;
    this.mTvMarketingType = mTvMarketingType;
    this.mTvSalesVolume = mTvSalesVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; parent just lends layout params. When attachToParent is true the
   * root is added with addView, so that call needs a non-null parent.
   */
  @NonNull
  public static LayoutMarketingCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marketing_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingCampaignItemBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.mTvMarketingName;
      AppCompatTextView mTvMarketingName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarketingName == null) {
        break missingId;
      }

      id = R.id.mTvMarketingPrice;
      AppCompatTextView mTvMarketingPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarketingPrice == null) {
        break missingId;
      }

      id = R.id.mTvMarketingStatus;
      ShapeTextView mTvMarketingStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarketingStatus == null) {
        break missingId;
      }

      id = R.id.mTvMarketingTime;
      AppCompatTextView mTvMarketingTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarketingTime == null) {
        break missingId;
      }

      id = R.id.mTvMarketingType;
      ShapeTextView mTvMarketingType = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarketingType == null) {
        break missingId;
      }

      // Last lookup: if only mTvSalesVolume is missing, the five earlier checks pass and the
      // message names mTvSalesVolume.
      id = R.id.mTvSalesVolume;
      AppCompatTextView mTvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (mTvSalesVolume == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups, so a root of another type
      // fails with ClassCastException.
      return new LayoutMarketingCampaignItemBinding((ConstraintLayout) rootView, mTvMarketingName,
          mTvMarketingPrice, mTvMarketingStatus, mTvMarketingTime, mTvMarketingType,
          mTvSalesVolume);
    }
    // getResourceName gives the package:type/entry form, for example ending in
    // id/mTvMarketingStatus when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
