/*
 * Binds a permission group row whose LinearLayoutCompat root also serves as mLlGroupBody,
 * alongside a check box, an icon and a name text view found by id. The inflate methods create the
 * root and pass it to bind. bind looks up the three children in order and returns a binding only
 * if all are present; otherwise it throws with the resource name of the first absent id. Because
 * mLlGroupBody is the root itself, it and getRoot() return the same object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutRolePermissionsGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox mCbGroupChoose;

  @NonNull
  public final AppCompatImageView mIvGroupIcon;

  /**
   * The same object as rootView, not a separate child; bind casts the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat mLlGroupBody;

  @NonNull
  public final AppCompatTextView mTvGroupPermissionsName;

  private LayoutRolePermissionsGroupItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox mCbGroupChoose, @NonNull AppCompatImageView mIvGroupIcon,
      @NonNull LinearLayoutCompat mLlGroupBody,
      @NonNull AppCompatTextView mTvGroupPermissionsName) {
    this.rootView = rootView;
    this.mCbGroupChoose = mCbGroupChoose;
    this.mIvGroupIcon = mIvGroupIcon;
    this.mLlGroupBody = mLlGroupBody;
    this.mTvGroupPermissionsName = mTvGroupPermissionsName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRolePermissionsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRolePermissionsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_role_permissions_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRolePermissionsGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCbGroupChoose;
      AppCompatCheckBox mCbGroupChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbGroupChoose == null) {
        break missingId;
      }

      id = R.id.mIvGroupIcon;
      AppCompatImageView mIvGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvGroupIcon == null) {
        break missingId;
      }

      // The body is the root view itself, so it is cast rather than looked up, and id is left
      // unchanged. A root that is not a LinearLayoutCompat throws ClassCastException here, before
      // the name text is searched for.
      LinearLayoutCompat mLlGroupBody = (LinearLayoutCompat) rootView;

      id = R.id.mTvGroupPermissionsName;
      AppCompatTextView mTvGroupPermissionsName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupPermissionsName == null) {
        break missingId;
      }

      return new LayoutRolePermissionsGroupItemBinding((LinearLayoutCompat) rootView, mCbGroupChoose,
          mIvGroupIcon, mLlGroupBody, mTvGroupPermissionsName);
    }
    // Example: with the check box and icon found but no mTvGroupPermissionsName, id was reassigned
    // just before that lookup, so the message names R.id.mTvGroupPermissionsName and not the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
