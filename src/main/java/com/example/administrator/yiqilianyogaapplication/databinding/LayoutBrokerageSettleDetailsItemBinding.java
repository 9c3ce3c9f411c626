/*
 * Exposes the head image, card name, commission, name and time views of the brokerage settle
 * details item layout as final fields over its ConstraintLayout root. Calls flow from the
 * one-argument inflate to the three-argument inflate, then to bind, then to the private
 * constructor. bind is where the layout's shape is checked, and it either returns a complete
 * binding or throws.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

public final class LayoutBrokerageSettleDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCommission;

  /**
   * Declared as plain TextView while its siblings are AppCompatTextView, so the view at this id
   * may be any TextView subclass.
   */
  @NonNull
  public final TextView mTvName;

  @NonNull
  public final AppCompatTextView mTvTime;

  private LayoutBrokerageSettleDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCommission, @NonNull TextView mTvName,
      @NonNull AppCompatTextView mTvTime) {
    this.rootView = rootView;
    this.mIvHeadPic = mIvHeadPic;
    this.mTvCardName = mTvCardName;
    this.mTvCommission = mTvCommission;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrokerageSettleDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrokerageSettleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so the explicit addView below is the
    // only attach step and the returned root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_brokerage_settle_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrokerageSettleDetailsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.mIvHeadPic;
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null rather than throwing when the id is absent.
      CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadPic == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvCommission;
      AppCompatTextView mTvCommission = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommission == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; binding any other kind of
      // view as root throws ClassCastException here, after all five lookups have passed.
      return new LayoutBrokerageSettleDetailsItemBinding((ConstraintLayout) rootView, mIvHeadPic,
          mTvCardName, mTvCommission, mTvName, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
