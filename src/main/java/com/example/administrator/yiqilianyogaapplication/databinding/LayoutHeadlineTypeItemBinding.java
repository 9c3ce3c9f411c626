/*
 * Binds a layout whose root is a single AppCompatCheckBox. inflate creates
 * R.layout.layout_headline_type_item, and bind only casts that root, so mCbChoose and getRoot
 * refer to the same checkbox.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutHeadlineTypeItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  private LayoutHeadlineTypeItemBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox mCbChoose) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadlineTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadlineTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout parameters here. Adding the root to parent is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_headline_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadlineTypeItemBinding bind(@NonNull View rootView) {
    // Rejects null up front, because the casts below would pass null through and build a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException here.
    AppCompatCheckBox mCbChoose = (AppCompatCheckBox) rootView;
    return new LayoutHeadlineTypeItemBinding((AppCompatCheckBox) rootView, mCbChoose);
  }
}
