/*
 * Binds a layout whose root is itself the only view, a single AppCompatTextView, so no child
 * lookup happens: bind casts the root and stores it twice, once as the root and once as
 * mTvDefName.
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

public final class LayoutMembershipSourceDefaultItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, so setting text or attributes here changes the root view itself.
   */
  @NonNull
  public final AppCompatTextView mTvDefName;

  private LayoutMembershipSourceDefaultItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView mTvDefName) {
    this.rootView = rootView;
    this.mTvDefName = mTvDefName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembershipSourceDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembershipSourceDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_membership_source_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembershipSourceDefaultItemBinding bind(@NonNull View rootView) {
    // Explicit check, since with no child lookup nothing else would reject a null root before the
    // casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView, for example if the
    // layout's top element changes to another view type.
    AppCompatTextView mTvDefName = (AppCompatTextView) rootView;

    return new LayoutMembershipSourceDefaultItemBinding((AppCompatTextView) rootView, mTvDefName);
  }
}
