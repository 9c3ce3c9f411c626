/*
 * Binds the two children of the layout_collection_menu_item layout, an AppCompatImageView and an
 * AppCompatTextView, under a LinearLayoutCompat root. Inflation goes through bind, which finds
 * mIvIcon and then mTvName and returns a binding only when both exist.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutCollectionMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mIvIcon;

  @NonNull
  public final AppCompatTextView mTvName;

  /**
   * Reached only from bind, after both views have been found.
   */
  private LayoutCollectionMenuItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mIvIcon, @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. Attaching is the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_collection_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If mIvIcon is missing, the block exits with id set to R.id.mIvIcon and mTvName is never
    // looked up.
    missingId: {
      id = R.id.mIvIcon;
      AppCompatImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new LayoutCollectionMenuItemBinding((LinearLayoutCompat) rootView, mIvIcon, mTvName);
    }
    // The numeric id becomes its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
