/*
 * Binds the commodity setting item layout, a ShapeLinearLayout root with three text views for
 * card, name and pid, to typed final fields. The inflate overloads create the tree and pass its
 * root to bind, which finds the three views by id in a fixed order before building the holder
 * through the private constructor. A missing view stops binding with an exception that names it,
 * so a returned holder never carries a null field.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutDouyinCommoditySettingItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView mTvCommodityCard;

  @NonNull
  public final AppCompatTextView mTvCommodityName;

  @NonNull
  public final AppCompatTextView mTvCommodityPid;

  private LayoutDouyinCommoditySettingItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView mTvCommodityCard, @NonNull AppCompatTextView mTvCommodityName,
      @NonNull AppCompatTextView mTvCommodityPid) {
    this.rootView = rootView;
    this.mTvCommodityCard = mTvCommodityCard;
    this.mTvCommodityName = mTvCommodityName;
    this.mTvCommodityPid = mTvCommodityPid;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDouyinCommoditySettingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach; the returned root is not
    // in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDouyinCommoditySettingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_douyin_commodity_setting_item, parent, false);
    if (attachToParent) {
      // Adding here, after an unattached inflate, keeps root pointing at the item layout so bind
      // sees the right tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDouyinCommoditySettingItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.mTvCommodityCard;
      // If mTvCommodityCard and mTvCommodityPid are both absent, the break here means only
      // mTvCommodityCard's name appears in the message.
      AppCompatTextView mTvCommodityCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommodityCard == null) {
        break missingId;
      }

      id = R.id.mTvCommodityName;
      AppCompatTextView mTvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommodityName == null) {
        break missingId;
      }

      id = R.id.mTvCommodityPid;
      AppCompatTextView mTvCommodityPid = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommodityPid == null) {
        break missingId;
      }

      // Requires the root to be a ShapeLinearLayout, otherwise a ClassCastException is thrown.
      return new LayoutDouyinCommoditySettingItemBinding((ShapeLinearLayout) rootView,
          mTvCommodityCard, mTvCommodityName, mTvCommodityPid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
