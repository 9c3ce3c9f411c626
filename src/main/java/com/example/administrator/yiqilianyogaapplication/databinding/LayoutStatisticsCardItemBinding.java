/*
 * Holds the views of the layout_statistics_card_item layout: a FrameLayout root with two text
 * views, for callers to fill in. Both inflate overloads end in bind, which finds each child by id
 * and throws if one is absent. Only bind reaches the private constructor, so every field of a
 * returned object is non-null and refers to a view in the same tree.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutStatisticsCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView mTvCardSales;

  @NonNull
  public final AppCompatTextView mTvName;

  private LayoutStatisticsCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView mTvCardSales, @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mTvCardSales = mTvCardSales;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout params for the root. Attaching is
    // done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_statistics_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticsCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and lands on the throw with id still set to the lookup that failed.
    // For example, if only mTvName is absent, id equals R.id.mTvName there.
    missingId: {
      id = R.id.mTvCardSales;
      AppCompatTextView mTvCardSales = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardSales == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new LayoutStatisticsCardItemBinding((FrameLayout) rootView, mTvCardSales, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
