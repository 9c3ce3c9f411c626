/*
 * Wraps an inflated backlog item whose ShadowLayout root contains an image view and a text view,
 * exposed as final fields. Callers inflate through either overload or bind an existing root; both
 * go through bind. bind resolves the two children, throws naming the first absent one, and
 * otherwise hands them to the private constructor.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.lihang.ShadowLayout;

public final class LayoutBacklogItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView mIvIcon;

  @NonNull
  public final AppCompatTextView mTvTitle;

  /**
   * Reached only from bind once both children were found.
   */
  private LayoutBacklogItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView mIvIcon, @NonNull AppCompatTextView mTvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBacklogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBacklogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; passing attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.layout_backlog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBacklogItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The image view is looked up first, so it is the one reported when both children are
      // missing.
      id = R.id.mIvIcon;
      AppCompatImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShadowLayout.
      return new LayoutBacklogItemBinding((ShadowLayout) rootView, mIvIcon, mTvTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.mTvTitle when mIvIcon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
