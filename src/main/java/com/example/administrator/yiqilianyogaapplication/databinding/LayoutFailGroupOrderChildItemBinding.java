/*
 * Collects the four child views of the layout_fail_group_order_child_item resource, a
 * ShapeTextView, a CircleImageView and two text views, under a ConstraintLayout root. inflate
 * produces the view tree, and bind checks each id before building the holder. If any lookup fails,
 * bind throws a NullPointerException with the missing id's name. Callers use the public fields to
 * fill the views and getRoot to place the whole item.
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

import net.csdn.roundview.CircleImageView;

/**
 * Created only through bind via the private constructor, so all four fields are non-null once an
 * instance exists.
 */
public final class LayoutFailGroupOrderChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView mBtnChildOrderRefund;

  @NonNull
  public final CircleImageView mIvChildHeadPic;

  @NonNull
  public final AppCompatTextView mTvChildOrderCode;

  @NonNull
  public final AppCompatTextView mTvOrderChildName;

  private LayoutFailGroupOrderChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView mBtnChildOrderRefund, @NonNull CircleImageView mIvChildHeadPic,
      @NonNull AppCompatTextView mTvChildOrderCode, @NonNull AppCompatTextView mTvOrderChildName) {
    this.rootView = rootView;
    this.mBtnChildOrderRefund = mBtnChildOrderRefund;
    this.mIvChildHeadPic = mIvChildHeadPic;
    this.mTvChildOrderCode = mTvChildOrderCode;
    this.mTvOrderChildName = mTvOrderChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFailGroupOrderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFailGroupOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the value passed to bind.
    // parent only shapes layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fail_group_order_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFailGroupOrderChildItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // mBtnChildOrderRefund is checked first, so its id is the one reported when it is missing
      // along with others.
      id = R.id.mBtnChildOrderRefund;
      ShapeTextView mBtnChildOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (mBtnChildOrderRefund == null) {
        break missingId;
      }

      id = R.id.mIvChildHeadPic;
      CircleImageView mIvChildHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvChildHeadPic == null) {
        break missingId;
      }

      id = R.id.mTvChildOrderCode;
      AppCompatTextView mTvChildOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvChildOrderCode == null) {
        break missingId;
      }

      id = R.id.mTvOrderChildName;
      AppCompatTextView mTvOrderChildName = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderChildName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after the four lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new LayoutFailGroupOrderChildItemBinding((ConstraintLayout) rootView,
          mBtnChildOrderRefund, mIvChildHeadPic, mTvChildOrderCode, mTvOrderChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
