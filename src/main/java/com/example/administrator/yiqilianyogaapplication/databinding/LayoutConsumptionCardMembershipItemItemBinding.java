/*
 * Gives typed access to the views in layout_consumption_card_membership_item_item: a circular
 * member picture, a sex icon, name and count text views and a ShapeTextView for the ranking.
 * inflate turns the layout into a view tree and passes its root to bind. bind must find all five
 * children before the private constructor stores them; a missing one ends in a
 * NullPointerException instead of a half-filled binding.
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

import net.csdn.roundview.CircleImageView;

public final class LayoutConsumptionCardMembershipItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the net.csdn.roundview library; the view found under mIvMemberPic
   * must be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView mIvMemberPic;

  @NonNull
  public final AppCompatImageView mIvSex;

  @NonNull
  public final AppCompatTextView mTvCount;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final ShapeTextView mTvRanking;

  private LayoutConsumptionCardMembershipItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvMemberPic, @NonNull AppCompatImageView mIvSex,
      @NonNull AppCompatTextView mTvCount, @NonNull AppCompatTextView mTvMemberName,
      @NonNull ShapeTextView mTvRanking) {
    this.rootView = rootView;
    this.mIvMemberPic = mIvMemberPic;
    this.mIvSex = mIvSex;
    this.mTvCount = mTvCount;
    this.mTvMemberName = mTvMemberName;
    this.mTvRanking = mTvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumptionCardMembershipItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumptionCardMembershipItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns this
    // layout's root; the following addView does the attaching.
    View root = inflater.inflate(R.layout.layout_consumption_card_membership_item_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumptionCardMembershipItemItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Five lookups run in field order. With mTvCount absent, mIvMemberPic and mIvSex are found,
    // the third lookup returns null, and the exception names mTvCount.
    missingId: {
      id = R.id.mIvMemberPic;
      CircleImageView mIvMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberPic == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      AppCompatImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      AppCompatTextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvRanking;
      ShapeTextView mTvRanking = ViewBindings.findChildViewById(rootView, id);
      if (mTvRanking == null) {
        break missingId;
      }

      return new LayoutConsumptionCardMembershipItemItemBinding((ConstraintLayout) rootView,
          mIvMemberPic, mIvSex, mTvCount, mTvMemberName, mTvRanking);
    }
    // The message carries the resource name rather than the bare int, which would be hard to read
    // in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
