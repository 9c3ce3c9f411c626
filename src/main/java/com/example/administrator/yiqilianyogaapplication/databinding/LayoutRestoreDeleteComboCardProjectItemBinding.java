/*
 * Binds a row that shows a name, a fee and a restore button inside a ConstraintLayout root, giving
 * callers direct field access to those three views. The inflate overloads create the view and pass
 * it to bind. bind looks up mBtnRestore, mTvFee and mTvName in that order and throws if any is
 * absent.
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
import com.hjq.shape.view.ShapeTextView;

public final class LayoutRestoreDeleteComboCardProjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeTextView, so the view with this id in the layout must be a ShapeTextView, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView mBtnRestore;

  @NonNull
  public final AppCompatTextView mTvFee;

  @NonNull
  public final AppCompatTextView mTvName;

  /**
   * Private; only bind builds instances, and always with non-null views.
   */
  private LayoutRestoreDeleteComboCardProjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView mBtnRestore, @NonNull AppCompatTextView mTvFee,
      @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mBtnRestore = mBtnRestore;
    this.mTvFee = mTvFee;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static LayoutRestoreDeleteComboCardProjectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestoreDeleteComboCardProjectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does the attaching, so bind
    // runs on the root either way.
    View root = inflater.inflate(R.layout.layout_restore_delete_combo_card_project_item, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If mBtnRestore and mTvFee exist but mTvName does not, id ends at R.id.mTvName and the thrown
   * message names that resource.
   */
  @NonNull
  public static LayoutRestoreDeleteComboCardProjectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBtnRestore;
      ShapeTextView mBtnRestore = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRestore == null) {
        break missingId;
      }

      id = R.id.mTvFee;
      AppCompatTextView mTvFee = ViewBindings.findChildViewById(rootView, id);
      if (mTvFee == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new LayoutRestoreDeleteComboCardProjectItemBinding((ConstraintLayout) rootView,
          mBtnRestore, mTvFee, mTvName);
    }
    // Runs only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
