/*
 * Binds a role list row: a FrameLayout root with three children found by id, a ShapeTextView
 * delete button, a SwipeMenuLayout and a role name text view. The inflate methods create the root
 * and pass it to bind. bind checks the three ids in order and either builds the instance or throws
 * with the resource name of the first id it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwipeMenuLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutRoleListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView mBtnDelete;

  @NonNull
  public final SwipeMenuLayout mSwipeMenu;

  @NonNull
  public final AppCompatTextView mTvRoleName;

  private LayoutRoleListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView mBtnDelete, @NonNull SwipeMenuLayout mSwipeMenu,
      @NonNull AppCompatTextView mTvRoleName) {
    this.rootView = rootView;
    this.mBtnDelete = mBtnDelete;
    this.mSwipeMenu = mSwipeMenu;
    this.mTvRoleName = mTvRoleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from it. The root is added to the parent separately below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoleListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block with id still set to the id just
    // searched. Only a full set of three views reaches the return.
    missingId: {
      id = R.id.mBtnDelete;
      ShapeTextView mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mSwipeMenu;
      SwipeMenuLayout mSwipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeMenu == null) {
        break missingId;
      }

      id = R.id.mTvRoleName;
      AppCompatTextView mTvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view type throws ClassCastException here.
      return new LayoutRoleListItemBinding((FrameLayout) rootView, mBtnDelete, mSwipeMenu,
          mTvRoleName);
    }
    // Example: if mBtnDelete and mSwipeMenu are found but mTvRoleName is not, the message carries
    // the resource name of R.id.mTvRoleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
