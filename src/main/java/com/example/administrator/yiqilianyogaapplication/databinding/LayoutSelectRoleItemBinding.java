/*
 * Binds the select role item layout, whose FrameLayout root also serves as the item body, holding
 * a checkbox and a title text view. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up the checkbox and the title by id and reuses the root for mLlItemBody, so getRoot
 * and mLlItemBody are the same view object. Any instance that is returned has all three fields
 * non-null.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutSelectRoleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final FrameLayout mLlItemBody;

  @NonNull
  public final AppCompatTextView mTvTitle;

  private LayoutSelectRoleItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull FrameLayout mLlItemBody,
      @NonNull AppCompatTextView mTvTitle) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mLlItemBody = mLlItemBody;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the root handed to bind is always the FrameLayout.
    View root = inflater.inflate(R.layout.layout_select_role_item, parent, false);
    // Passing true with a null parent makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectRoleItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the checkbox and the title can trigger the missing-view path. If mCbChoose is absent,
    // the message names mCbChoose before the title is checked.
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      // The body is the root itself, so no lookup and no id update are needed. A root that is not
      // a FrameLayout throws ClassCastException here, not the missing-view exception.
      FrameLayout mLlItemBody = (FrameLayout) rootView;

      id = R.id.mTvTitle;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new LayoutSelectRoleItemBinding((FrameLayout) rootView, mCbChoose, mLlItemBody,
          mTvTitle);
    }
    // The id holds whichever lookup failed last, either mCbChoose or mTvTitle, and is reported by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
