/*
 * Binds the ranking color item layout, whose root is itself a ShapeImageView, so the single field
 * mIvColor and the root are the same view. bind does no child lookup: it casts the given view and
 * wraps it. inflate builds the view and then passes it to bind.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeImageView;

public final class LayoutRankingColorItemBinding implements ViewBinding {
  @NonNull
  private final ShapeImageView rootView;

  @NonNull
  public final ShapeImageView mIvColor;

  private LayoutRankingColorItemBinding(@NonNull ShapeImageView rootView,
      @NonNull ShapeImageView mIvColor) {
    this.rootView = rootView;
    this.mIvColor = mIvColor;
  }

  @Override
  @NonNull
  public ShapeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ranking_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingColorItemBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView" before it reaches the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShapeImageView.
    ShapeImageView mIvColor = (ShapeImageView) rootView;

    return new LayoutRankingColorItemBinding((ShapeImageView) rootView, mIvColor);
  }
}
