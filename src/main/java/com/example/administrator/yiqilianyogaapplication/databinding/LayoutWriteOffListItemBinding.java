/*
 * Turns the write-off list item layout into typed references to a ShapeConstraintLayout root, a
 * Barrier, a ShapeTextView button and three text views. inflate creates the view and calls bind,
 * and bind checks each required id before building the object. The first missing id stops bind
 * with an exception naming it.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutWriteOffListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper used for positioning, not a visible widget, yet it is a
   * required lookup like the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeTextView mBtnCheck;

  @NonNull
  public final AppCompatTextView mTvProductName;

  @NonNull
  public final AppCompatTextView mTvVouchersId;

  @NonNull
  public final AppCompatTextView mTvVouchersState;

  private LayoutWriteOffListItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShapeTextView mBtnCheck,
      @NonNull AppCompatTextView mTvProductName, @NonNull AppCompatTextView mTvVouchersId,
      @NonNull AppCompatTextView mTvVouchersState) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.mBtnCheck = mBtnCheck;
    this.mTvProductName = mTvProductName;
    this.mTvVouchersId = mTvVouchersId;
    this.mTvVouchersState = mTvVouchersState;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteOffListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, because it would then return parent instead of
   * the item view; parent only provides layout params. addView runs only when attachToParent is
   * true, and then parent must not be null.
   */
  @NonNull
  public static LayoutWriteOffListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_write_off_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ShapeConstraintLayout fails the cast in the return with a
   * ClassCastException.
   */
  @NonNull
  public static LayoutWriteOffListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The barrier is checked first, so a layout missing both it and mBtnCheck reports only the
    // barrier's id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.mBtnCheck;
      ShapeTextView mBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCheck == null) {
        break missingId;
      }

      id = R.id.mTvProductName;
      AppCompatTextView mTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (mTvProductName == null) {
        break missingId;
      }

      id = R.id.mTvVouchersId;
      AppCompatTextView mTvVouchersId = ViewBindings.findChildViewById(rootView, id);
      if (mTvVouchersId == null) {
        break missingId;
      }

      id = R.id.mTvVouchersState;
      AppCompatTextView mTvVouchersState = ViewBindings.findChildViewById(rootView, id);
      if (mTvVouchersState == null) {
        break missingId;
      }

      // Reached only after all five lookups return views.
      return new LayoutWriteOffListItemBinding((ShapeConstraintLayout) rootView, barrier, mBtnCheck,
          mTvProductName, mTvVouchersId, mTvVouchersState);
    }
    // id still holds the first missing child's id; getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
