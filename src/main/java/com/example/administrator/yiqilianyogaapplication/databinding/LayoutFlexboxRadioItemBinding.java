/*
 * Wraps layout_flexbox_radio_item, whose only view is a ShapeTextView root, so the holder needs no
 * child lookup. inflate creates the view and passes it to bind, which returns a holder where
 * rootView and mTvContent are the same object.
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

public final class LayoutFlexboxRadioItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView mTvContent;

  private LayoutFlexboxRadioItemBinding(@NonNull ShapeTextView rootView,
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
  public static LayoutFlexboxRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlexboxRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flexbox_radio_item, parent, false);
    // Attaching with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlexboxRadioItemBinding bind(@NonNull View rootView) {
    // This explicit check runs despite the @NonNull annotation, so a null argument fails with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeTextView throws ClassCastException here.
    ShapeTextView mTvContent = (ShapeTextView) rootView;

    return new LayoutFlexboxRadioItemBinding((ShapeTextView) rootView, mTvContent);
  }
}
