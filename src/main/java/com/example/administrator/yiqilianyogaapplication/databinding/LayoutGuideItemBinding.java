/*
 * Wraps a layout whose root is itself the single image view. inflate creates
 * R.layout.layout_guide_item, and bind only casts that root with no child lookup, so mIvPic and
 * getRoot return the same object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutGuideItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView mIvPic;

  private LayoutGuideItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView mIvPic) {
    this.rootView = rootView;
    this.mIvPic = mIvPic;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters. Attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideItemBinding bind(@NonNull View rootView) {
    // Rejects null up front, because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than AppCompatImageView throws a ClassCastException here.
    AppCompatImageView mIvPic = (AppCompatImageView) rootView;
    return new LayoutGuideItemBinding((AppCompatImageView) rootView, mIvPic);
  }
}
