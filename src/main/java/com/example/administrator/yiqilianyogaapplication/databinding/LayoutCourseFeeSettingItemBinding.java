/*
 * Binds layout_course_fee_setting_item, rooted at a FrameLayout, to eleven children: a Barrier,
 * two ShapeTextView buttons, an image view named mBtnRight, a ConstraintLayout body, a
 * LastCursorEdit, a circular coach picture, a SwipeMenuLayout and three text views. Callers obtain
 * an instance from inflate or bind. bind looks up the children in alphabetical id order and
 * constructs the binding only when none is missing. The fields are public and final, so callers
 * read the views directly but cannot swap them.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SwipeMenuLayout;
import com.hjq.shape.view.ShapeTextView;

import net.csdn.roundview.CircleImageView;

public final class LayoutCourseFeeSettingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Barrier is found by id like any other view, so bind fails if the layout drops it, even
   * though it draws nothing.
   */
  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final ShapeTextView mBtnDelete;

  @NonNull
  public final ShapeTextView mBtnEditor;

  @NonNull
  public final AppCompatImageView mBtnRight;

  /**
   * mClContentBody and mSwipeBody are both searched for from the FrameLayout root, so either may
   * be nested anywhere below it.
   */
  @NonNull
  public final ConstraintLayout mClContentBody;

  @NonNull
  public final LastCursorEdit mEtCourseFee;

  @NonNull
  public final CircleImageView mIvCoachPic;

  @NonNull
  public final SwipeMenuLayout mSwipeBody;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseFee;

  @NonNull
  public final AppCompatTextView mTvFeeUnit;

  private LayoutCourseFeeSettingItemBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier mBarrier, @NonNull ShapeTextView mBtnDelete,
      @NonNull ShapeTextView mBtnEditor, @NonNull AppCompatImageView mBtnRight,
      @NonNull ConstraintLayout mClContentBody, @NonNull LastCursorEdit mEtCourseFee,
      @NonNull CircleImageView mIvCoachPic, @NonNull SwipeMenuLayout mSwipeBody,
      @NonNull AppCompatTextView mTvCoachName, @NonNull AppCompatTextView mTvCourseFee,
      @NonNull AppCompatTextView mTvFeeUnit) {
    this.rootView = rootView;
    this.mBarrier = mBarrier;
    this.mBtnDelete = mBtnDelete;
    this.mBtnEditor = mBtnEditor;
    this.mBtnRight = mBtnRight;
    this.mClContentBody = mClContentBody;
    this.mEtCourseFee = mEtCourseFee;
    this.mIvCoachPic = mIvCoachPic;
    this.mSwipeBody = mSwipeBody;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseFee = mTvCourseFee;
    this.mTvFeeUnit = mTvFeeUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseFeeSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseFeeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens after inflation so that the
    // FrameLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_course_fee_setting_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when this branch runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseFeeSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. id is reassigned before each lookup
    // so that on a break it holds the failing id, and the final return is reachable only after all
    // eleven checks pass.
    missingId: {
      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mBtnDelete;
      ShapeTextView mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mBtnEditor;
      ShapeTextView mBtnEditor = ViewBindings.findChildViewById(rootView, id);
      if (mBtnEditor == null) {
        break missingId;
      }

      id = R.id.mBtnRight;
      AppCompatImageView mBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRight == null) {
        break missingId;
      }

      id = R.id.mClContentBody;
      ConstraintLayout mClContentBody = ViewBindings.findChildViewById(rootView, id);
      if (mClContentBody == null) {
        break missingId;
      }

      id = R.id.mEtCourseFee;
      LastCursorEdit mEtCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (mEtCourseFee == null) {
        break missingId;
      }

      id = R.id.mIvCoachPic;
      CircleImageView mIvCoachPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoachPic == null) {
        break missingId;
      }

      id = R.id.mSwipeBody;
      SwipeMenuLayout mSwipeBody = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeBody == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvCourseFee;
      AppCompatTextView mTvCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseFee == null) {
        break missingId;
      }

      id = R.id.mTvFeeUnit;
      AppCompatTextView mTvFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvFeeUnit == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if a different root type is passed, after
      // the lookups have already succeeded.
      return new LayoutCourseFeeSettingItemBinding((FrameLayout) rootView, mBarrier, mBtnDelete,
          mBtnEditor, mBtnRight, mClContentBody, mEtCourseFee, mIvCoachPic, mSwipeBody, mTvCoachName,
          mTvCourseFee, mTvFeeUnit);
    }
    // For example, with a layout that has every view except mEtCourseFee, the five earlier lookups
    // succeed, id is R.id.mEtCourseFee, and the NullPointerException message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
