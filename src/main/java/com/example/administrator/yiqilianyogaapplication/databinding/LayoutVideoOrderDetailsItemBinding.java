/*
 * Turns the video order detail item layout into typed references to a circular member picture and
 * four text views. inflate creates the ConstraintLayout root and passes it to bind; bind finds
 * every child before calling the private constructor. A missing child throws with its id name, so
 * a returned object is always complete.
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

public final class LayoutVideoOrderDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvMemberPic;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvMoney;

  @NonNull
  public final AppCompatTextView mTvTime;

  private LayoutVideoOrderDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvMemberPic, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvMemberName, @NonNull AppCompatTextView mTvMoney,
      @NonNull AppCompatTextView mTvTime) {
    this.rootView = rootView;
    this.mIvMemberPic = mIvMemberPic;
    this.mTvCardName = mTvCardName;
    this.mTvMemberName = mTvMemberName;
    this.mTvMoney = mTvMoney;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the inflater returns the item view, not parent, and parent only
   * supplies layout params. addView is then called just when requested, which needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutVideoOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_order_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; any other type fails the cast in the
   * return with a ClassCastException.
   */
  @NonNull
  public static LayoutVideoOrderDetailsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order and the first miss ends the block. For example, if mTvMoney is
    // absent, id stays R.id.mTvMoney and mTvTime is never searched.
    missingId: {
      id = R.id.mIvMemberPic;
      CircleImageView mIvMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberPic == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      AppCompatTextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // Every child was found, so the constructor gets five non-null views.
      return new LayoutVideoOrderDetailsItemBinding((ConstraintLayout) rootView, mIvMemberPic,
          mTvCardName, mTvMemberName, mTvMoney, mTvTime);
    }
    // Turns the numeric id left by the break into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
