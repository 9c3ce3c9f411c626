/*
 * Binds a permission child row whose LinearLayoutCompat root also serves as mLlChildBody,
 * alongside a check box, an icon and a name text view found by id. The inflate methods create the
 * root and pass it to bind. bind looks up the three children in order and returns a binding only
 * if all are present; otherwise it throws with the resource name of the first absent id. Because
 * mLlChildBody is the root itself, it and getRoot() return the same object.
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

public final class LayoutRolePermissionsChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox mCbChildChoose;

  @NonNull
  public final AppCompatImageView mIvChildIcon;

  /**
   * The same object as rootView, not a separate child; bind casts the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat mLlChildBody;

  @NonNull
  public final AppCompatTextView mTvChildPermissionsName;

  private LayoutRolePermissionsChildItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox mCbChildChoose, @NonNull AppCompatImageView mIvChildIcon,
      @NonNull LinearLayoutCompat mLlChildBody,
      @NonNull AppCompatTextView mTvChildPermissionsName) {
    this.rootView = rootView;
    this.mCbChildChoose = mCbChildChoose;
    this.mIvChildIcon = mIvChildIcon;
    this.mLlChildBody = mLlChildBody;
    this.mTvChildPermissionsName = mTvChildPermissionsName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRolePermissionsChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRolePermissionsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_role_permissions_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRolePermissionsChildItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCbChildChoose;
      AppCompatCheckBox mCbChildChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChildChoose == null) {
        break missingId;
      }

      id = R.id.mIvChildIcon;
      AppCompatImageView mIvChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvChildIcon == null) {
        break missingId;
      }

      // The body is the root view itself, so it is cast rather than looked up, and id is left
      // unchanged. A root that is not a LinearLayoutCompat throws ClassCastException here, before
      // the name text is searched for.
      LinearLayoutCompat mLlChildBody = (LinearLayoutCompat) rootView;

      id = R.id.mTvChildPermissionsName;
      AppCompatTextView mTvChildPermissionsName = ViewBindings.findChildViewById(rootView, id);
      if (mTvChildPermissionsName == null) {
        break missingId;
      }

      return new LayoutRolePermissionsChildItemBinding((LinearLayoutCompat) rootView,
          mCbChildChoose, mIvChildIcon, mLlChildBody, mTvChildPermissionsName);
    }
    // Example: with the check box and icon found but no mTvChildPermissionsName, id was reassigned
    // just before that lookup, so the message names R.id.mTvChildPermissionsName and not the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
