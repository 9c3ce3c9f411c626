/*
 * Binds the layout_footer_view resource, a ConstraintLayout root holding a text view and two plain
 * View children. inflate produces the tree, and bind looks up the three children by id in order.
 * It builds the holder only when all three are present and otherwise throws with the missing id's
 * name.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mTvContent;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View mViewDivider;

  @NonNull
  public final View mViewDivider2;

  private LayoutFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mTvContent, @NonNull View mViewDivider,
      @NonNull View mViewDivider2) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mViewDivider = mViewDivider;
    this.mViewDivider2 = mViewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root. attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterViewBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mTvContent;
      AppCompatTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // Both divider lookups follow mTvContent, so a layout lacking all three views reports
      // mTvContent.
      id = R.id.mViewDivider;
      View mViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (mViewDivider == null) {
        break missingId;
      }

      id = R.id.mViewDivider2;
      View mViewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewDivider2 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutFooterViewBinding((ConstraintLayout) rootView, mTvContent, mViewDivider,
          mViewDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
