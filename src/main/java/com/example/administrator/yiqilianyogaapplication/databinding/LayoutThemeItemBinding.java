/*
 * Holds the views of the layout_theme_item layout: a ShadowLayout root with a checkbox, an image
 * view and a text view. inflate builds the view tree and hands it to bind, which checks all three
 * children before the private constructor runs. A returned instance therefore never has a null
 * field, and getRoot returns the ShadowLayout that was passed to bind.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.lihang.ShadowLayout;

public final class LayoutThemeItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCkSelect;

  @NonNull
  public final AppCompatImageView mIvColor;

  @NonNull
  public final AppCompatTextView mTvName;

  private LayoutThemeItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatCheckBox mCkSelect, @NonNull AppCompatImageView mIvColor,
      @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mCkSelect = mCkSelect;
    this.mIvColor = mIvColor;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params sized for parent without
    // adding it. The manual addView then attaches it only on request.
    View root = inflater.inflate(R.layout.layout_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before it runs, so on a break id names the failing view. With
    // mCkSelect and mIvColor found but mTvName absent, the message ends in id/mTvName.
    missingId: {
      id = R.id.mCkSelect;
      AppCompatCheckBox mCkSelect = ViewBindings.findChildViewById(rootView, id);
      if (mCkSelect == null) {
        break missingId;
      }

      id = R.id.mIvColor;
      AppCompatImageView mIvColor = ViewBindings.findChildViewById(rootView, id);
      if (mIvColor == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShadowLayout.
      return new LayoutThemeItemBinding((ShadowLayout) rootView, mCkSelect, mIvColor, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
