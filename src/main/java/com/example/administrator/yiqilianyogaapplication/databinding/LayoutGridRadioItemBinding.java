/*
 * Wraps a layout made of one ShapeTextView, exposed both as the root and as mTvContent. inflate
 * creates it and bind wraps an existing one without any lookup by id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * item：九宫格样式单选框
 */
public final class LayoutGridRadioItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Same object as rootView, so styling or text applied here applies to the whole item.
   */
  @NonNull
  public final ShapeTextView mTvContent;

  private LayoutGridRadioItemBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView mTvContent) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself only when asked, so the returned root is always
    // this item rather than the parent.
    View root = inflater.inflate(R.layout.layout_grid_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridRadioItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view passed in is a ShapeTextView; the null check above
    // runs first.
    ShapeTextView mTvContent = (ShapeTextView) rootView;

    return new LayoutGridRadioItemBinding((ShapeTextView) rootView, mTvContent);
  }
}
