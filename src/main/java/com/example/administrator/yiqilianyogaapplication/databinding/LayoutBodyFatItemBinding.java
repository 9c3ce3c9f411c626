/*
 * Wraps an inflated body-fat record row with a ShadowLayout root and six child views, four
 * AppCompatTextView and two ShapeTextView, exposed as final fields. Inflating and binding are
 * separate steps: the inflate overloads create the view tree and pass its root to bind, while
 * callers that already hold a root call bind themselves. bind looks up the six children in a fixed
 * order, stops at the first one missing and throws with its resource name; only when all six are
 * present does it call the private constructor. The instance keeps references only and does no
 * further lookups.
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
import com.hjq.shape.view.ShapeTextView;
import com.lihang.ShadowLayout;

public final class LayoutBodyFatItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView mBtnDelete;

  @NonNull
  public final AppCompatTextView mTvFatBmi;

  @NonNull
  public final ShapeTextView mTvFatDataDetail;

  @NonNull
  public final ShapeTextView mTvFatHealthReport;

  @NonNull
  public final AppCompatTextView mTvFatTime;

  @NonNull
  public final AppCompatTextView mTvFatWeight;

  /**
   * Private, called only from bind with six views already checked for null.
   */
  private LayoutBodyFatItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView mBtnDelete, @NonNull AppCompatTextView mTvFatBmi,
      @NonNull ShapeTextView mTvFatDataDetail, @NonNull ShapeTextView mTvFatHealthReport,
      @NonNull AppCompatTextView mTvFatTime, @NonNull AppCompatTextView mTvFatWeight) {
    this.rootView = rootView;
    this.mBtnDelete = mBtnDelete;
    this.mTvFatBmi = mTvFatBmi;
    this.mTvFatDataDetail = mTvFatDataDetail;
    this.mTvFatHealthReport = mTvFatHealthReport;
    this.mTvFatTime = mTvFatTime;
    this.mTvFatWeight = mTvFatWeight;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyFatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyFatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the add below runs only for attachToParent true and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_body_fat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyFatItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Six lookups run in this order, so with mTvFatTime and mTvFatWeight both missing, only
      // mTvFatTime is reported.
      id = R.id.mBtnDelete;
      AppCompatTextView mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mTvFatBmi;
      AppCompatTextView mTvFatBmi = ViewBindings.findChildViewById(rootView, id);
      if (mTvFatBmi == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type sets the cast; a child with this id
      // that is not a ShapeTextView throws ClassCastException here instead of yielding null.
      id = R.id.mTvFatDataDetail;
      ShapeTextView mTvFatDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvFatDataDetail == null) {
        break missingId;
      }

      id = R.id.mTvFatHealthReport;
      ShapeTextView mTvFatHealthReport = ViewBindings.findChildViewById(rootView, id);
      if (mTvFatHealthReport == null) {
        break missingId;
      }

      id = R.id.mTvFatTime;
      AppCompatTextView mTvFatTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvFatTime == null) {
        break missingId;
      }

      id = R.id.mTvFatWeight;
      AppCompatTextView mTvFatWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvFatWeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShadowLayout.
      return new LayoutBodyFatItemBinding((ShadowLayout) rootView, mBtnDelete, mTvFatBmi,
          mTvFatDataDetail, mTvFatHealthReport, mTvFatTime, mTvFatWeight);
    }
    // id is the child whose lookup returned null, e.g. R.id.mTvFatBmi when only mBtnDelete was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
