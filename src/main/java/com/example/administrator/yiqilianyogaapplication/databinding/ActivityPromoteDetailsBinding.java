/*
 * Binds the promotion details layout to a LinearLayoutCompat root with two image views, two
 * RelativeLayout containers and a text view, all required. inflate creates the tree, attaching it
 * to a parent only on request, then calls bind, which finds each id under the root in order and
 * builds the binding only when all five exist. The object stores those references in final fields
 * and returns the root through getRoot; the first missing id is reported by resource name in a
 * NullPointerException.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

/**
 * The private constructor makes bind the single way to obtain an instance, so its checks guard
 * every field.
 */
public final class ActivityPromoteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mIvEmployeePromoteDetailsIcon;

  @NonNull
  public final AppCompatImageView mIvUserPromoteDetailsIcon;

  @NonNull
  public final RelativeLayout mRlEmployeePromoteDetailsBody;

  @NonNull
  public final RelativeLayout mRlUserPromoteDetailsBody;

  /**
   * Holds the AppCompatTextView found under R.id.mTvPromoteDetailsMoney; bind sets no text on it.
   */
  @NonNull
  public final AppCompatTextView mTvPromoteDetailsMoney;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityPromoteDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mIvEmployeePromoteDetailsIcon,
      @NonNull AppCompatImageView mIvUserPromoteDetailsIcon,
      @NonNull RelativeLayout mRlEmployeePromoteDetailsBody,
      @NonNull RelativeLayout mRlUserPromoteDetailsBody,
      @NonNull AppCompatTextView mTvPromoteDetailsMoney, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIvEmployeePromoteDetailsIcon = mIvEmployeePromoteDetailsIcon;
    this.mIvUserPromoteDetailsIcon = mIvUserPromoteDetailsIcon;
    this.mRlEmployeePromoteDetailsBody = mRlEmployeePromoteDetailsBody;
    this.mRlUserPromoteDetailsBody = mRlUserPromoteDetailsBody;
    this.mTvPromoteDetailsMoney = mTvPromoteDetailsMoney;
    this.main = main;
  }

  /**
   * Returns the stored root, which is the same object as main.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; with a null parent, as in the
    // one-argument overload, none are derived from it.
    View root = inflater.inflate(R.layout.activity_promote_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIvEmployeePromoteDetailsIcon;
      // Employee and user icons are looked up before their containers, so a missing icon is
      // reported before a missing container.
      AppCompatImageView mIvEmployeePromoteDetailsIcon = ViewBindings.findChildViewById(rootView,
          id);
      if (mIvEmployeePromoteDetailsIcon == null) {
        break missingId;
      }

      id = R.id.mIvUserPromoteDetailsIcon;
      AppCompatImageView mIvUserPromoteDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserPromoteDetailsIcon == null) {
        break missingId;
      }

      id = R.id.mRlEmployeePromoteDetailsBody;
      RelativeLayout mRlEmployeePromoteDetailsBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmployeePromoteDetailsBody == null) {
        break missingId;
      }

      id = R.id.mRlUserPromoteDetailsBody;
      RelativeLayout mRlUserPromoteDetailsBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlUserPromoteDetailsBody == null) {
        break missingId;
      }

      id = R.id.mTvPromoteDetailsMoney;
      AppCompatTextView mTvPromoteDetailsMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvPromoteDetailsMoney == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast directly, so its own id is not checked.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityPromoteDetailsBinding((LinearLayoutCompat) rootView,
          mIvEmployeePromoteDetailsIcon, mIvUserPromoteDetailsIcon, mRlEmployeePromoteDetailsBody,
          mRlUserPromoteDetailsBody, mTvPromoteDetailsMoney, main);
    }
    // Example: if every view but mTvPromoteDetailsMoney is found, the fifth lookup breaks and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
