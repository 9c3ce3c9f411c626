/*
 * Binds an inflated layout_marketing_item card, rooted in a ShapeLinearLayout, to eleven typed
 * child views: three ShapeTextView buttons, a RoundImageView picture, a SwitchButton, a
 * DrawLineTextView and five AppCompatTextView labels. inflate builds the view tree and calls bind.
 * bind finds the children one by one in a fixed order and either returns the filled binding or
 * throws a NullPointerException naming the first child ID it did not find. Nothing is stored
 * besides the root and these eleven references.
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
import com.example.administrator.yiqilianyogaapplication.widget.DrawLineTextView;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import net.csdn.roundview.RoundImageView;

public final class LayoutMarketingItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView mBtnOrder;

  @NonNull
  public final ShapeTextView mBtnPoster;

  @NonNull
  public final ShapeTextView mBtnShare;

  @NonNull
  public final RoundImageView mIvMarketingPic;

  @NonNull
  public final SwitchButton mSwbWeChatShow;

  @NonNull
  public final AppCompatTextView mTvActivePrice;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvMarketingName;

  /**
   * Typed as the app's DrawLineTextView, not a plain text view, so the layout must declare that
   * class for mTvOriginalPrice.
   */
  @NonNull
  public final DrawLineTextView mTvOriginalPrice;

  @NonNull
  public final AppCompatTextView mTvShopType;

  @NonNull
  public final AppCompatTextView mTvWeChatShow;

  /**
   * Private, so the constructor runs only from bind after all eleven lookups returned non-null
   * views.
   */
  private LayoutMarketingItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView mBtnOrder, @NonNull ShapeTextView mBtnPoster,
      @NonNull ShapeTextView mBtnShare, @NonNull RoundImageView mIvMarketingPic,
      @NonNull SwitchButton mSwbWeChatShow, @NonNull AppCompatTextView mTvActivePrice,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvMarketingName,
      @NonNull DrawLineTextView mTvOriginalPrice, @NonNull AppCompatTextView mTvShopType,
      @NonNull AppCompatTextView mTvWeChatShow) {
    this.rootView = rootView;
    this.mBtnOrder = mBtnOrder;
    this.mBtnPoster = mBtnPoster;
    this.mBtnShare = mBtnShare;
    this.mIvMarketingPic = mIvMarketingPic;
    this.mSwbWeChatShow = mSwbWeChatShow;
    this.mTvActivePrice = mTvActivePrice;
    this.mTvCardName = mTvCardName;
    this.mTvMarketingName = mTvMarketingName;
    this.mTvOriginalPrice = mTvOriginalPrice;
    this.mTvShopType = mTvShopType;
    this.mTvWeChatShow = mTvWeChatShow;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attaching, so the root is sized with parent's layout params but
   * not added. The explicit addView then attaches it, which requires parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutMarketingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marketing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingItemBinding bind(@NonNull View rootView) {

    // Each lookup stores its ID here first, so after a break the value names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.mBtnOrder;
      ShapeTextView mBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (mBtnOrder == null) {
        break missingId;
      }

      id = R.id.mBtnPoster;
      ShapeTextView mBtnPoster = ViewBindings.findChildViewById(rootView, id);
      if (mBtnPoster == null) {
        break missingId;
      }

      id = R.id.mBtnShare;
      ShapeTextView mBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (mBtnShare == null) {
        break missingId;
      }

      id = R.id.mIvMarketingPic;
      RoundImageView mIvMarketingPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMarketingPic == null) {
        break missingId;
      }

      // Besides a null result, a view found under this ID that is not a SwitchButton fails the
      // implicit cast and throws ClassCastException instead of the missing-view error.
      id = R.id.mSwbWeChatShow;
      SwitchButton mSwbWeChatShow = ViewBindings.findChildViewById(rootView, id);
      if (mSwbWeChatShow == null) {
        break missingId;
      }

      id = R.id.mTvActivePrice;
      AppCompatTextView mTvActivePrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvActivePrice == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvMarketingName;
      AppCompatTextView mTvMarketingName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarketingName == null) {
        break missingId;
      }

      id = R.id.mTvOriginalPrice;
      DrawLineTextView mTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.mTvShopType;
      AppCompatTextView mTvShopType = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopType == null) {
        break missingId;
      }

      // Final check: with all ten earlier views present and mTvWeChatShow absent, the break leaves
      // id at mTvWeChatShow and the message ends in id/mTvWeChatShow.
      id = R.id.mTvWeChatShow;
      AppCompatTextView mTvWeChatShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeChatShow == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only here, after every child was found.
      return new LayoutMarketingItemBinding((ShapeLinearLayout) rootView, mBtnOrder, mBtnPoster,
          mBtnShare, mIvMarketingPic, mSwbWeChatShow, mTvActivePrice, mTvCardName,
          mTvMarketingName, mTvOriginalPrice, mTvShopType, mTvWeChatShow);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
