/*
 * Binds a view whose root is a ShapeFrameLayout and whose five children are two ShapeTextView
 * buttons, a SettingBar and two AppCompatTextView labels. inflate produces the tree and optionally
 * adds it to a parent, then bind resolves each child by id in declaration order. All fields are
 * final, so a new tree needs a new binding.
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
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * 归还柜子小隔间选择框
 */
public final class LayoutGiveBackLockerCompartmentDialogBinding implements ViewBinding {
  /**
   * Held for getRoot. bind casts its argument to ShapeFrameLayout, so this fails with
   * ClassCastException if the layout's top element is another type.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView mBtnCancel;

  @NonNull
  public final ShapeTextView mBtnSave;

  /**
   * Typed as the app's own SettingBar, so the view under R.id.mStbLeaseholder must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SettingBar mStbLeaseholder;

  @NonNull
  public final AppCompatTextView mTvLockerCompartmentName;

  @NonNull
  public final AppCompatTextView mTvLockerName;

  private LayoutGiveBackLockerCompartmentDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView mBtnCancel, @NonNull ShapeTextView mBtnSave,
      @NonNull SettingBar mStbLeaseholder, @NonNull AppCompatTextView mTvLockerCompartmentName,
      @NonNull AppCompatTextView mTvLockerName) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnSave = mBtnSave;
    this.mStbLeaseholder = mStbLeaseholder;
    this.mTvLockerCompartmentName = mTvLockerCompartmentName;
    this.mTvLockerName = mTvLockerName;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiveBackLockerCompartmentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiveBackLockerCompartmentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can compute layout params. attachToRoot stays false so
    // the call returns this layout's root for bind.
    View root = inflater.inflate(R.layout.layout_give_back_locker_compartment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiveBackLockerCompartmentDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.mBtnCancel;
      ShapeTextView mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mStbLeaseholder;
      // A null here means no view under rootView has this id, and the break skips the remaining
      // lookups.
      SettingBar mStbLeaseholder = ViewBindings.findChildViewById(rootView, id);
      if (mStbLeaseholder == null) {
        break missingId;
      }

      id = R.id.mTvLockerCompartmentName;
      AppCompatTextView mTvLockerCompartmentName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLockerCompartmentName == null) {
        break missingId;
      }

      id = R.id.mTvLockerName;
      AppCompatTextView mTvLockerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLockerName == null) {
        break missingId;
      }

      return new LayoutGiveBackLockerCompartmentDialogBinding((ShapeFrameLayout) rootView,
          mBtnCancel, mBtnSave, mStbLeaseholder, mTvLockerCompartmentName, mTvLockerName);
    }
    // Only reached via break, so id names the first absent view, e.g. R.id.mBtnSave when
    // mBtnCancel was found but the save button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
