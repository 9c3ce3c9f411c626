/*
 * Inflates or wraps the layout_custom_source_item view tree and keeps typed references to its
 * FrameLayout root and seven children: two ShapeTextViews, an AppCompatImageView, a
 * ConstraintLayout, a LastCursorEdit, a SwipeMenuLayout and an AppCompatTextView. The no-parent
 * inflate delegates to the three-argument one, which inflates and optionally attaches the root
 * before passing it to bind. bind is the only path to the private constructor, so every instance
 * holds eight non-null references. bind checks the children in field order and throws a
 * NullPointerException naming the first id it cannot resolve.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SwipeMenuLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutCustomSourceItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as FrameLayout, the type the cast in bind enforces.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView mBtnDelete;

  @NonNull
  public final ShapeTextView mBtnEditor;

  @NonNull
  public final AppCompatImageView mBtnRight;

  @NonNull
  public final ConstraintLayout mClContentBody;

  @NonNull
  public final LastCursorEdit mEtSourceName;

  @NonNull
  public final SwipeMenuLayout mSwipeBody;

  @NonNull
  public final AppCompatTextView mTvSourceName;

  /**
   * Private, so instances come only from bind after each reference has been checked non-null.
   */
  private LayoutCustomSourceItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView mBtnDelete, @NonNull ShapeTextView mBtnEditor,
      @NonNull AppCompatImageView mBtnRight, @NonNull ConstraintLayout mClContentBody,
      @NonNull LastCursorEdit mEtSourceName, @NonNull SwipeMenuLayout mSwipeBody,
      @NonNull AppCompatTextView mTvSourceName) {
    this.rootView = rootView;
    this.mBtnDelete = mBtnDelete;
    this.mBtnEditor = mBtnEditor;
    this.mBtnRight = mBtnRight;
    this.mClContentBody = mClContentBody;
    this.mEtSourceName = mEtSourceName;
    this.mSwipeBody = mSwipeBody;
    this.mTvSourceName = mTvSourceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens separately
    // below. Callers passing attachToParent true must also pass a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_custom_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSourceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mBtnDelete;
      ShapeTextView mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      // Each failed lookup leaves the block at once with id set to that view. Example: if both
      // mBtnRight and mTvSourceName are absent, the exception names mBtnRight, and the four
      // lookups after it never run.
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mBtnEditor;
      ShapeTextView mBtnEditor = ViewBindings.findChildViewById(rootView, id);
      if (mBtnEditor == null) {
        break missingId;
      }

      id = R.id.mBtnRight;
      AppCompatImageView mBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRight == null) {
        break missingId;
      }

      id = R.id.mClContentBody;
      ConstraintLayout mClContentBody = ViewBindings.findChildViewById(rootView, id);
      if (mClContentBody == null) {
        break missingId;
      }

      id = R.id.mEtSourceName;
      LastCursorEdit mEtSourceName = ViewBindings.findChildViewById(rootView, id);
      if (mEtSourceName == null) {
        break missingId;
      }

      id = R.id.mSwipeBody;
      SwipeMenuLayout mSwipeBody = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeBody == null) {
        break missingId;
      }

      id = R.id.mTvSourceName;
      AppCompatTextView mTvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSourceName == null) {
        break missingId;
      }

      // All seven children are present here; the FrameLayout cast still throws ClassCastException
      // if the root view is of another type.
      return new LayoutCustomSourceItemBinding((FrameLayout) rootView, mBtnDelete, mBtnEditor,
          mBtnRight, mClContentBody, mEtSourceName, mSwipeBody, mTvSourceName);
    }
    // id holds the last id assigned before the break, which is always the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
