/*
 * Binds a commission list item: a ConstraintLayout with a circular head picture and four text
 * views for card name, commission, name and time. Instances come from inflate, which inflates the
 * layout and calls bind, or from bind directly on a view inflated elsewhere. bind resolves the
 * five views in field order and either returns a binding with all of them or throws for the first
 * one absent.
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

public final class LayoutMineCommissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCommission;

  @NonNull
  public final AppCompatTextView mTvName;

  @NonNull
  public final AppCompatTextView mTvTime;

  /**
   * Reached only from bind after all five lookups succeed, which is what backs the NonNull markers
   * on the public fields.
   */
  private LayoutMineCommissionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCommission, @NonNull AppCompatTextView mTvName,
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
  public static LayoutMineCommissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineCommissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_commission_item, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineCommissionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found, skipping the remaining lookups.
    missingId: {
      id = R.id.mIvHeadPic;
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
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      return new LayoutMineCommissionItemBinding((ConstraintLayout) rootView, mIvHeadPic,
          mTvCardName, mTvCommission, mTvName, mTvTime);
    }
    // Resolves that id to its resource name so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
