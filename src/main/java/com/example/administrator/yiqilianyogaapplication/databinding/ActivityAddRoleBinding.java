/*
 * Binds the activity_add_role layout. inflate builds the tree and calls bind, which finds five
 * required children by id and casts the root to RelativeLayout. It then builds an immutable
 * binding, or throws an exception naming the first child it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityAddRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final LastCursorEdit mEtRoleName;

  @NonNull
  public final SettingBar mStbPermissionsSetting;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Alias of the root; the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Reached only from bind, with every view already found.
   */
  private ActivityAddRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtNote,
      @NonNull LastCursorEdit mEtRoleName, @NonNull SettingBar mStbPermissionsSetting,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtNote = mEtNote;
    this.mEtRoleName = mEtRoleName;
    this.mStbPermissionsSetting = mStbPermissionsSetting;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent supply layout params without
    // attaching during inflation. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_add_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRoleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // With five lookups, a layout lacking only mTitleBar passes the first four checks and leaves
    // with id set to R.id.mTitleBar, so the message names that view.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mEtRoleName;
      LastCursorEdit mEtRoleName = ViewBindings.findChildViewById(rootView, id);
      if (mEtRoleName == null) {
        break missingId;
      }

      id = R.id.mStbPermissionsSetting;
      SettingBar mStbPermissionsSetting = ViewBindings.findChildViewById(rootView, id);
      if (mStbPermissionsSetting == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // rootView and main refer to one RelativeLayout; any other root type throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddRoleBinding((RelativeLayout) rootView, mBtnSave, mEtNote, mEtRoleName,
          mStbPermissionsSetting, mTitleBar, main);
    }
    // Reached only after a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
