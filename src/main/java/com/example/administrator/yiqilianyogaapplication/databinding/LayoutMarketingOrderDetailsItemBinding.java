/*
 * Binds an inflated layout_marketing_order_details_item row with a ConstraintLayout root to its
 * head picture, sex icon, name, order status and order time views. inflate creates the tree and
 * delegates to bind, which resolves the five children by ID and either returns the binding or
 * throws, naming the first missing ID.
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

import net.csdn.roundview.CircleImageView;

public final class LayoutMarketingOrderDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  /**
   * A plain AppCompatImageView, unlike mIvHeadPic, which must be a CircleImageView.
   */
  @NonNull
  public final AppCompatImageView mIvSex;

  @NonNull
  public final AppCompatTextView mTvName;

  @NonNull
  public final AppCompatTextView mTvOrderStatus;

  @NonNull
  public final AppCompatTextView mTvOrderTime;

  /**
   * Private, so every instance comes from bind and holds five non-null children.
   */
  private LayoutMarketingOrderDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull AppCompatImageView mIvSex,
      @NonNull AppCompatTextView mTvName, @NonNull AppCompatTextView mTvOrderStatus,
      @NonNull AppCompatTextView mTvOrderTime) {
    this.rootView = rootView;
    this.mIvHeadPic = mIvHeadPic;
    this.mIvSex = mIvSex;
    this.mTvName = mTvName;
    this.mTvOrderStatus = mTvOrderStatus;
    this.mTvOrderTime = mTvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only provides layout params, then adds the root itself
   * when asked; attachToParent true with a null parent reaches parent.addView and throws.
   */
  @NonNull
  public static LayoutMarketingOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marketing_order_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingOrderDetailsItemBinding bind(@NonNull View rootView) {

    // The labeled block below exits early on the first null lookup, skipping the constructor and
    // reaching the throw with id still set.
    int id;
    missingId: {
      // Lookups run in this order, so if both mIvHeadPic and mTvName are absent only mIvHeadPic is
      // reported.
      id = R.id.mIvHeadPic;
      CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadPic == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      AppCompatImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOrderStatus;
      AppCompatTextView mTvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderStatus == null) {
        break missingId;
      }

      id = R.id.mTvOrderTime;
      AppCompatTextView mTvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a root of another type throws
      // ClassCastException only once the five children were found.
      return new LayoutMarketingOrderDetailsItemBinding((ConstraintLayout) rootView, mIvHeadPic,
          mIvSex, mTvName, mTvOrderStatus, mTvOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
