/*
 * Binds the activity_role_permissions_setting layout, whose root is a RelativeLayout, and exposes
 * an AppCompatButton, an AppCompatCheckBox, a RecyclerView and a TitleBar as fields. inflate
 * creates the views and delegates to bind; bind checks the four children one at a time and throws
 * NullPointerException naming the first absent id, so a returned object never carries a null view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityRolePermissionsSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbAllChoose;

  @NonNull
  public final RecyclerView mRvPermission;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityRolePermissionsSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbAllChoose,
      @NonNull RecyclerView mRvPermission, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbAllChoose = mCbAllChoose;
    this.mRvPermission = mRvPermission;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRolePermissionsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot() to a view hierarchy for it to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRolePermissionsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_role_permissions_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRolePermissionsSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Four lookups run in the order button, checkbox, list, title bar; if the checkbox and title
      // bar are both absent, the break leaves id at R.id.mCbAllChoose and that is the name
      // reported.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbAllChoose;
      AppCompatCheckBox mCbAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbAllChoose == null) {
        break missingId;
      }

      id = R.id.mRvPermission;
      RecyclerView mRvPermission = ViewBindings.findChildViewById(rootView, id);
      if (mRvPermission == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // No separate lookup is done for main: it is the root cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      RelativeLayout mainHead = (RelativeLayout) rootView;

      return new ActivityRolePermissionsSettingBinding((RelativeLayout) rootView, mBtnSave,
          mCbAllChoose, mRvPermission, mTitleBar, mainHead);
    }
    // Reached only through a break, after which id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
