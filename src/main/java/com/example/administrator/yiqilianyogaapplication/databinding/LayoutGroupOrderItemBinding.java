/*
 * Binds the views of one group-order row layout: it inflates R.layout.layout_group_order_item, or
 * takes a root that is already inflated, then looks up six children by id and keeps them in final
 * fields, so callers need no further lookups. Both inflate overloads end in bind. bind either
 * returns a complete binding or throws, and the constructor is private, so a binding never holds a
 * null view.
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

public final class LayoutGroupOrderItemBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * with another top element type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private LayoutGroupOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvGroupOrderState, @NonNull CircleImageView mIvHeadPic,
      @NonNull AppCompatTextView mTvName, @NonNull AppCompatTextView mTvOrderState,
      @NonNull AppCompatTextView mTvOrderTime, @NonNull AppCompatTextView mTvRoleName) {
    this.rootView = rootView;
    this.mIvGroupOrderState = mIvGroupOrderState;
    this.mIvHeadPic = mIvHeadPic;
    this.mTvName = mTvName;
    this.mTvOrderState = mTvOrderState;
    this.mTvOrderTime = mTvOrderTime;
    this.mTvRoleName = mTvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because the third argument is false. parent only supplies
    // layout parameters, and the next step does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_group_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupOrderItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.mIvGroupOrderState;
      // findChildViewById searches below rootView and casts the result to the declared type. A
      // view with this id but another class therefore fails with a ClassCastException rather than
      // giving null.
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

      // Reached only when all six lookups have succeeded.
      return new LayoutGroupOrderItemBinding((ConstraintLayout) rootView, mIvGroupOrderState,
          mIvHeadPic, mTvName, mTvOrderState, mTvOrderTime, mTvRoleName);
    }
    // getResourceName turns the failing id into its full resource name. For example, a layout
    // lacking mTvName gives a message ending in that id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
