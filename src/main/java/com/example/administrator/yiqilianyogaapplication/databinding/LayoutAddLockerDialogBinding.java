/*
 * Binds the add-locker dialog layout, a ShapeLinearLayout root holding cancel and save buttons and
 * a locker-name edit text, to three public fields. The inflate overloads inflate that layout,
 * optionally add it to a parent, then defer to bind. bind returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutAddLockerDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView mBtnCancel;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final AppCompatEditText mEtLockerName;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private LayoutAddLockerDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView mBtnCancel, @NonNull ShapeTextView mBtnSave,
      @NonNull AppCompatEditText mEtLockerName) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnSave = mBtnSave;
    this.mEtLockerName = mEtLockerName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddLockerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddLockerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_add_locker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddLockerDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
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

      // This is the last lookup: once mEtLockerName is found, only the cast below can still make
      // construction fail.
      id = R.id.mEtLockerName;
      AppCompatEditText mEtLockerName = ViewBindings.findChildViewById(rootView, id);
      if (mEtLockerName == null) {
        break missingId;
      }

      // ClassCastException results if the bound view is not a ShapeLinearLayout.
      return new LayoutAddLockerDialogBinding((ShapeLinearLayout) rootView, mBtnCancel, mBtnSave,
          mEtLockerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
