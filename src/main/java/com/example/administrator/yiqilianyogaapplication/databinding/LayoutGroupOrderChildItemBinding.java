/*
 * Gives typed access to one item view: a ConstraintLayout root with a CircleImageView and two
 * AppCompatTextView children. Inflating goes through bind, which finds the three children by id in
 * a fixed order and throws if any is absent, so a returned binding never has a null field.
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

import net.csdn.roundview.CircleImageView;

/**
 * 团操订单展示二级item
 */
public final class LayoutGroupOrderChildItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ConstraintLayout only after the three lookups, so a wrong
   * top element shows up as a ClassCastException, not as the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvChildHeadPic;

  @NonNull
  public final AppCompatTextView mTvGroupOrderChildTime;

  @NonNull
  public final AppCompatTextView mTvOrderChildName;

  private LayoutGroupOrderChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvChildHeadPic, @NonNull AppCompatTextView mTvGroupOrderChildTime,
      @NonNull AppCompatTextView mTvOrderChildName) {
    this.rootView = rootView;
    this.mIvChildHeadPic = mIvChildHeadPic;
    this.mTvGroupOrderChildTime = mTvGroupOrderChildTime;
    this.mTvOrderChildName = mTvOrderChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupOrderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the view is returned on its own and the layout_ attributes of
    // its root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the item root. If attachToParent is set,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_group_order_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupOrderChildItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.mIvChildHeadPic;
      CircleImageView mIvChildHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvChildHeadPic == null) {
        break missingId;
      }

      // Only reached when mIvChildHeadPic was found; a null here makes the thrown message name
      // mTvGroupOrderChildTime.
      id = R.id.mTvGroupOrderChildTime;
      AppCompatTextView mTvGroupOrderChildTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupOrderChildTime == null) {
        break missingId;
      }

      id = R.id.mTvOrderChildName;
      AppCompatTextView mTvOrderChildName = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderChildName == null) {
        break missingId;
      }

      return new LayoutGroupOrderChildItemBinding((ConstraintLayout) rootView, mIvChildHeadPic,
          mTvGroupOrderChildTime, mTvOrderChildName);
    }
    // Only reached after a break, so id is the failed lookup and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
