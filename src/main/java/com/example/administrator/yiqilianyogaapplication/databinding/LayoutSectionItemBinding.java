/*
 * Wraps the section item layout, whose root is a single AppCompatTextView. bind just casts the
 * root, so getRoot and mTvSectionContent are one and the same view, and this binding has no
 * children that can be missing.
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

public final class LayoutSectionItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView mTvSectionContent;

  private LayoutSectionItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView mTvSectionContent) {
    this.rootView = rootView;
    this.mTvSectionContent = mTvSectionContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is done after inflation, only when requested, so bind always
    // receives the AppCompatTextView root.
    View root = inflater.inflate(R.layout.layout_section_item, parent, false);
    // Passing true with a null parent makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionItemBinding bind(@NonNull View rootView) {
    // The null check is the only validation, since no child lookups happen in this bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from this one cast, and a root of any other type throws ClassCastException.
    AppCompatTextView mTvSectionContent = (AppCompatTextView) rootView;

    return new LayoutSectionItemBinding((AppCompatTextView) rootView, mTvSectionContent);
  }
}
