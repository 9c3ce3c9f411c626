/*
 * Gives typed access to the eight child views of the layout_fail_group_order_item resource: a
 * ShapeTextView, an AppCompatImageView, a CircleImageView, four text views and a ShapeView. The
 * static inflate methods create the tree and pass its root to bind. bind resolves the children one
 * id at a time and either returns a complete holder or throws, naming the first absent id. getRoot
 * exposes the ConstraintLayout so it can be added to a container.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import net.csdn.roundview.CircleImageView;

/**
 * The private constructor is reached only from bind, so no instance exists with a missing view.
 */
public final class LayoutFailGroupOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView mBtnGroupOrderRefund;

  @NonNull
  public final AppCompatImageView mIvGroupOrderState;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatTextView mTvName;

  @NonNull
  public final AppCompatTextView mTvOrderState;

  @NonNull
  public final AppCompatTextView mTvOrderTime;

  @NonNull
  public final AppCompatTextView mTvRoleName;

  @NonNull
  public final ShapeView mViewShowNotRefund;

  private LayoutFailGroupOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView mBtnGroupOrderRefund,
      @NonNull AppCompatImageView mIvGroupOrderState, @NonNull CircleImageView mIvHeadPic,
      @NonNull AppCompatTextView mTvName, @NonNull AppCompatTextView mTvOrderState,
      @NonNull AppCompatTextView mTvOrderTime, @NonNull AppCompatTextView mTvRoleName,
      @NonNull ShapeView mViewShowNotRefund) {
    this.rootView = rootView;
    this.mBtnGroupOrderRefund = mBtnGroupOrderRefund;
    this.mIvGroupOrderState = mIvGroupOrderState;
    this.mIvHeadPic = mIvHeadPic;
    this.mTvName = mTvName;
    this.mTvOrderState = mTvOrderState;
    this.mTvOrderTime = mTvOrderTime;
    this.mTvRoleName = mTvRoleName;
    this.mViewShowNotRefund = mViewShowNotRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFailGroupOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFailGroupOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is always this layout's root, which
    // is what bind expects. parent, when non-null, lets the root's layout params match the
    // parent's type.
    View root = inflater.inflate(R.layout.layout_fail_group_order_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFailGroupOrderItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this fixed order. If only mTvRoleName and mViewShowNotRefund are missing,
      // the first six lookups succeed and the exception names mTvRoleName.
      id = R.id.mBtnGroupOrderRefund;
      ShapeTextView mBtnGroupOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (mBtnGroupOrderRefund == null) {
        break missingId;
      }

      id = R.id.mIvGroupOrderState;
      AppCompatImageView mIvGroupOrderState = ViewBindings.findChildViewById(rootView, id);
      if (mIvGroupOrderState == null) {
        break missingId;
      }

      id = R.id.mIvHeadPic;
      CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadPic == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOrderState;
      AppCompatTextView mTvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderState == null) {
        break missingId;
      }

      id = R.id.mTvOrderTime;
      AppCompatTextView mTvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderTime == null) {
        break missingId;
      }

      id = R.id.mTvRoleName;
      AppCompatTextView mTvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleName == null) {
        break missingId;
      }

      id = R.id.mViewShowNotRefund;
      // This is the last lookup, so once it succeeds no break can happen and the holder is
      // returned below.
      ShapeView mViewShowNotRefund = ViewBindings.findChildViewById(rootView, id);
      if (mViewShowNotRefund == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a root of another type fails here
      // with ClassCastException rather than in a lookup.
      return new LayoutFailGroupOrderItemBinding((ConstraintLayout) rootView, mBtnGroupOrderRefund,
          mIvGroupOrderState, mIvHeadPic, mTvName, mTvOrderState, mTvOrderTime, mTvRoleName,
          mViewShowNotRefund);
    }
    // The full resource name of the failed id is appended to the fixed prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
