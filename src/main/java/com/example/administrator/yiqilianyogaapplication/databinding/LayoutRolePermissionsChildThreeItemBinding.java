/*
 * Binds a permission row made of a LinearLayoutCompat root with two children found by id, a check
 * box and a permission name text view. Unlike the child and group permission rows, it keeps no
 * icon and no separate body field. The inflate methods create the root and pass it to bind. bind
 * either returns a complete binding or throws naming the first id it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutRolePermissionsChildThreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox mCbThreeChildChoose;

  @NonNull
  public final AppCompatTextView mTvThreeChildPermissionsName;

  private LayoutRolePermissionsChildThreeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox mCbThreeChildChoose,
      @NonNull AppCompatTextView mTvThreeChildPermissionsName) {
    this.rootView = rootView;
    this.mCbThreeChildChoose = mCbThreeChildChoose;
    this.mTvThreeChildPermissionsName = mTvThreeChildPermissionsName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRolePermissionsChildThreeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRolePermissionsChildThreeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done by addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_role_permissions_child_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRolePermissionsChildThreeItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A null from either lookup breaks to the throw below with id still holding the id just
    // searched; finding both views returns from inside the block.
    missingId: {
      id = R.id.mCbThreeChildChoose;
      AppCompatCheckBox mCbThreeChildChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbThreeChildChoose == null) {
        break missingId;
      }

      id = R.id.mTvThreeChildPermissionsName;
      AppCompatTextView mTvThreeChildPermissionsName = ViewBindings.findChildViewById(rootView, id);
      if (mTvThreeChildPermissionsName == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException for any other
      // view type.
      return new LayoutRolePermissionsChildThreeItemBinding((LinearLayoutCompat) rootView,
          mCbThreeChildChoose, mTvThreeChildPermissionsName);
    }
    // Example: if the check box is found but mTvThreeChildPermissionsName is not, id holds
    // R.id.mTvThreeChildPermissionsName and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
