/*
 * Gives typed access to a layout whose root is a single ShapeImageView, so getRoot() and mIvColor
 * return the same view object. bind does no child lookup; it only checks for null and casts.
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

public final class LayoutChooseColorItemBinding implements ViewBinding {
  @NonNull
  private final ShapeImageView rootView;

  @NonNull
  public final ShapeImageView mIvColor;

  private LayoutChooseColorItemBinding(@NonNull ShapeImageView rootView,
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
  public static LayoutChooseColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the image itself, which bind
    // relies on. The optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.layout_choose_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseColorItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view report, so a null root is rejected here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed to bind is not a ShapeImageView.
    ShapeImageView mIvColor = (ShapeImageView) rootView;

    return new LayoutChooseColorItemBinding((ShapeImageView) rootView, mIvColor);
  }
}
