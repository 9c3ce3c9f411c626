/*
 * Binds a layout whose root is itself a single AppCompatTextView, so rootView and mTvMenuContent
 * end up as the same object and no child lookup is needed.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutRightMenuItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView mTvMenuContent;

  private LayoutRightMenuItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView mTvMenuContent) {
    this.rootView = rootView;
    this.mTvMenuContent = mTvMenuContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_right_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightMenuItemBinding bind(@NonNull View rootView) {
    // Java lets a null pass through the casts below, so without this check a null argument would
    // yield a binding whose fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an AppCompatTextView.
    AppCompatTextView mTvMenuContent = (AppCompatTextView) rootView;

    return new LayoutRightMenuItemBinding((AppCompatTextView) rootView, mTvMenuContent);
  }
}
