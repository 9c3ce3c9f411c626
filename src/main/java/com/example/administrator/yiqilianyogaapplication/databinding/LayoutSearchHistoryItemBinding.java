/*
 * Wraps the search history item layout, whose root is itself a single ShapeTextView. bind does no
 * child lookups: it casts the root, and both getRoot and mTvPastRecords return that same view
 * object, so writing text through either one changes the same widget.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView mTvPastRecords;

  private LayoutSearchHistoryItemBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView mTvPastRecords) {
    this.rootView = rootView;
    this.mTvPastRecords = mTvPastRecords;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only when asked, so bind always receives the
    // ShapeTextView root.
    View root = inflater.inflate(R.layout.layout_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail here, so a null root is the one input checked directly,
    // and it is rejected at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShapeTextView.
    ShapeTextView mTvPastRecords = (ShapeTextView) rootView;

    return new LayoutSearchHistoryItemBinding((ShapeTextView) rootView, mTvPastRecords);
  }
}
