/*
 * Wraps an inflated layout_locker_compartment_item tree, exposing its editor button, divider line,
 * compartment name and status views plus the ShapeLinearLayout root. inflate builds the tree and
 * hands it to bind. bind finds each child by ID in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first ID it could not find.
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
import com.hjq.shape.view.ShapeView;

public final class LayoutLockerCompartmentItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView mBtnEditor;

  /**
   * Not a separate child: it is the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ShapeLinearLayout mSlLockerContentRoot;

  @NonNull
  public final ShapeView mSvLine;

  @NonNull
  public final AppCompatTextView mTvLockerCompartmentName;

  @NonNull
  public final ShapeTextView mTvStatus;

  /**
   * Private, so instances come only from bind, after every required view was found.
   */
  private LayoutLockerCompartmentItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView mBtnEditor, @NonNull ShapeLinearLayout mSlLockerContentRoot,
      @NonNull ShapeView mSvLine, @NonNull AppCompatTextView mTvLockerCompartmentName,
      @NonNull ShapeTextView mTvStatus) {
    this.rootView = rootView;
    this.mBtnEditor = mBtnEditor;
    this.mSlLockerContentRoot = mSlLockerContentRoot;
    this.mSvLine = mSvLine;
    this.mTvLockerCompartmentName = mTvLockerCompartmentName;
    this.mTvStatus = mTvStatus;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockerCompartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; attaching happens through addView, which needs parent
   * to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static LayoutLockerCompartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_locker_compartment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockerCompartmentItemBinding bind(@NonNull View rootView) {

    int id;
    // Any null lookup breaks out of this labeled block to the throw below, leaving id set to the
    // failing ID.
    missingId: {
      id = R.id.mBtnEditor;
      ShapeTextView mBtnEditor = ViewBindings.findChildViewById(rootView, id);
      if (mBtnEditor == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, after the mBtnEditor check, so a missing
      // editor button is reported before a wrongly typed root raises ClassCastException.
      ShapeLinearLayout mSlLockerContentRoot = (ShapeLinearLayout) rootView;

      id = R.id.mSvLine;
      ShapeView mSvLine = ViewBindings.findChildViewById(rootView, id);
      if (mSvLine == null) {
        break missingId;
      }

      id = R.id.mTvLockerCompartmentName;
      AppCompatTextView mTvLockerCompartmentName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLockerCompartmentName == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      ShapeTextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      return new LayoutLockerCompartmentItemBinding((ShapeLinearLayout) rootView, mBtnEditor,
          mSlLockerContentRoot, mSvLine, mTvLockerCompartmentName, mTvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
