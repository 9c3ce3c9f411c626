/*
 * Wraps a bottom-menu item whose root view is itself the text view, so getRoot and mBottomItem
 * return the same AppCompatTextView. There are no child lookups: bind only checks for null and
 * casts the root.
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

public final class LayoutBottomMenuItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView mBottomItem;

  private LayoutBottomMenuItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView mBottomItem) {
    this.rootView = rootView;
    this.mBottomItem = mBottomItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMenuItemBinding bind(@NonNull View rootView) {
    // This layout has no child ids to report, so a null root gets its own message instead of the
    // missing-view one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the item; a root of another type throws ClassCastException here.
    AppCompatTextView mBottomItem = (AppCompatTextView) rootView;

    // Both constructor arguments are the same object.
    return new LayoutBottomMenuItemBinding((AppCompatTextView) rootView, mBottomItem);
  }
}
