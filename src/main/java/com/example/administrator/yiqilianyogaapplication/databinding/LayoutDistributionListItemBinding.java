/*
 * Binds the distribution list item layout, a ShadowLayout root holding a poster button, a rounded
 * picture, a separator view and five text views, to typed final fields. Either inflate overload
 * builds the view tree and hands its root to bind, which resolves each child by id and only then
 * calls the private constructor. Since bind is the sole caller of that constructor, every instance
 * has all eight child fields set and non-null. A layout lacking any of them makes bind throw
 * rather than return a partial holder.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeButton;
import com.lihang.ShadowLayout;

import net.csdn.roundview.RoundImageView;

public final class LayoutDistributionListItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShapeButton mBtnPoster;

  @NonNull
  public final RoundImageView mIvDistributionPic;

  @NonNull
  public final View mSeparated;

  @NonNull
  public final AppCompatTextView mTvCardBalance;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardPrice;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final AppCompatTextView mTvCommission;

  private LayoutDistributionListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ShapeButton mBtnPoster, @NonNull RoundImageView mIvDistributionPic,
      @NonNull View mSeparated, @NonNull AppCompatTextView mTvCardBalance,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvCardPrice,
      @NonNull AppCompatTextView mTvCardValidity, @NonNull AppCompatTextView mTvCommission) {
    this.rootView = rootView;
    this.mBtnPoster = mBtnPoster;
    this.mIvDistributionPic = mIvDistributionPic;
    this.mSeparated = mSeparated;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardName = mTvCardName;
    this.mTvCardPrice = mTvCardPrice;
    this.mTvCardValidity = mTvCardValidity;
    this.mTvCommission = mTvCommission;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDistributionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // own layout_ attributes are not applied; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDistributionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params get generated, with attach fixed at false so the
    // inflater returns the item root rather than the parent; attaching, if asked, is the separate
    // addView below.
    View root = inflater.inflate(R.layout.layout_distribution_list_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent or a
      // NullPointerException is thrown here before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDistributionListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.mBtnPoster;
      // Checks run in field order, so with both mBtnPoster and mTvCommission missing only
      // mBtnPoster is reported.
      ShapeButton mBtnPoster = ViewBindings.findChildViewById(rootView, id);
      if (mBtnPoster == null) {
        break missingId;
      }

      id = R.id.mIvDistributionPic;
      RoundImageView mIvDistributionPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvDistributionPic == null) {
        break missingId;
      }

      id = R.id.mSeparated;
      View mSeparated = ViewBindings.findChildViewById(rootView, id);
      if (mSeparated == null) {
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

      id = R.id.mTvCommission;
      AppCompatTextView mTvCommission = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommission == null) {
        break missingId;
      }

      // The cast requires the root view to be a ShadowLayout; any other root type throws
      // ClassCastException even when every id is found.
      return new LayoutDistributionListItemBinding((ShadowLayout) rootView, mBtnPoster,
          mIvDistributionPic, mSeparated, mTvCardBalance, mTvCardName, mTvCardPrice,
          mTvCardValidity, mTvCommission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
