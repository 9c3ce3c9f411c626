/*
 * Gives typed access to the edit button and name text of an inflated layout_locker_item row, whose
 * root is a ShapeLinearLayout. inflate creates the tree and calls bind, which looks up both
 * children by ID and throws if either is absent.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutLockerItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView mBtnLockerEdit;

  @NonNull
  public final AppCompatTextView mTvLockerName;

  private LayoutLockerItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView mBtnLockerEdit, @NonNull AppCompatTextView mTvLockerName) {
    this.rootView = rootView;
    this.mBtnLockerEdit = mBtnLockerEdit;
    this.mTvLockerName = mTvLockerName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so parent only supplies layout params; with attachToParent
   * true the root is added explicitly, so parent must then be non-null.
   */
  @NonNull
  public static LayoutLockerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_locker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockerItemBinding bind(@NonNull View rootView) {

    // id is set before each lookup, so when mTvLockerName is missing the error names that ID
    // rather than mBtnLockerEdit.
    int id;
    missingId: {
      id = R.id.mBtnLockerEdit;
      ShapeTextView mBtnLockerEdit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLockerEdit == null) {
        break missingId;
      }

      id = R.id.mTvLockerName;
      AppCompatTextView mTvLockerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLockerName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ShapeLinearLayout fails with
      // ClassCastException only after both children were found.
      return new LayoutLockerItemBinding((ShapeLinearLayout) rootView, mBtnLockerEdit,
          mTvLockerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
