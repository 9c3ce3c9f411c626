/*
 * Binds the layout_employee_promote_dateils_item layout, a ConstraintLayout root with a circular
 * head picture and money and name text views, to typed final fields. inflate creates the tree and
 * hands its root to bind. bind resolves the three children by id and builds the holder only when
 * all exist; otherwise it throws with the first missing id.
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

public final class LayoutEmployeePromoteDateilsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatTextView mTvMoney;

  @NonNull
  public final AppCompatTextView mTvName;

  private LayoutEmployeePromoteDateilsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull AppCompatTextView mTvMoney,
      @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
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
  public static LayoutEmployeePromoteDateilsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmployeePromoteDateilsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params; the attach flag is applied by hand below so bind
    // always receives this item's root.
    View root = inflater.inflate(R.layout.layout_employee_promote_dateils_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmployeePromoteDateilsItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.mIvHeadPic;
      // The order here, head picture then money then name, decides which id is named when several
      // are absent.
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

      // Needs a ConstraintLayout root; anything else throws ClassCastException.
      return new LayoutEmployeePromoteDateilsItemBinding((ConstraintLayout) rootView, mIvHeadPic,
          mTvMoney, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound holder escapes: callers get a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
