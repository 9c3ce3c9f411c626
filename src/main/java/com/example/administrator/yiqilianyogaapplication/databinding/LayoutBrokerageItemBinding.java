/*
 * Holds typed references to the settlement button, round head image and the money and name text
 * views of the brokerage item layout, under a ConstraintLayout root. Both inflate overloads end in
 * bind, which finds every required child under the root and only then calls the private
 * constructor, so any instance that exists has all four views. The constructor only stores
 * references into the inflated hierarchy; nothing is copied.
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
import com.hjq.shape.view.ShapeButton;

import net.csdn.roundview.CircleImageView;

public final class LayoutBrokerageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton mBtnSettlement;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatTextView mTvMoney;

  @NonNull
  public final AppCompatTextView mTvName;

  private LayoutBrokerageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton mBtnSettlement, @NonNull CircleImageView mIvHeadPic,
      @NonNull AppCompatTextView mTvMoney, @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mBtnSettlement = mBtnSettlement;
    this.mIvHeadPic = mIvHeadPic;
    this.mTvMoney = mTvMoney;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrokerageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and its layout_
    // attributes only take effect once something adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrokerageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes resolve against it; attaching is
    // done by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_brokerage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrokerageItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first one that fails is the one reported: with
      // mIvHeadPic and mTvName both absent, the message names mIvHeadPic.
      id = R.id.mBtnSettlement;
      ShapeButton mBtnSettlement = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSettlement == null) {
        break missingId;
      }

      id = R.id.mIvHeadPic;
      CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadPic == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      AppCompatTextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new LayoutBrokerageItemBinding((ConstraintLayout) rootView, mBtnSettlement, mIvHeadPic,
          mTvMoney, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
