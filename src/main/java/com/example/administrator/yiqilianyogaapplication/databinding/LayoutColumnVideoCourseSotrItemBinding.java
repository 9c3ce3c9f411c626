/*
 * Binds the thirteen child views of the layout_column_video_course_sotr_item layout, rooted in a
 * ShapeConstraintLayout. They are one plain View, three image views, two LinearLayoutCompat
 * containers, a SwitchButton from the app's widget package and six text views. Inflation always
 * ends in bind, which looks up every child by id in field declaration order. It hands all thirteen
 * to the private constructor only if each lookup succeeded. The result is a holder whose public
 * final fields are set once and are never null; a layout lacking any of them fails with an
 * exception naming the first missing one.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.shape.layout.ShapeConstraintLayout;

import net.csdn.roundview.RoundImageView;

public final class LayoutColumnVideoCourseSotrItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and a view of any class
   * with this id satisfies the lookup.
   */
  @NonNull
  public final View mDivide;

  @NonNull
  public final AppCompatImageView mIvColumnDownIcon;

  @NonNull
  public final AppCompatImageView mIvColumnUpIcon;

  @NonNull
  public final RoundImageView mIvVideoPic;

  @NonNull
  public final LinearLayoutCompat mLlColumDownBody;

  @NonNull
  public final LinearLayoutCompat mLlColumnUpBody;

  @NonNull
  public final SwitchButton mSwbTryShow;

  @NonNull
  public final AppCompatTextView mTvColumnDown;

  @NonNull
  public final AppCompatTextView mTvColumnUp;

  @NonNull
  public final AppCompatTextView mTvPlayCount;

  @NonNull
  public final AppCompatTextView mTvPrice;

  @NonNull
  public final AppCompatTextView mTvTryShow;

  @NonNull
  public final AppCompatTextView mTvVideoName;

  /**
   * Private; the thirteen arguments must arrive in this order, and bind's call matches it field
   * for field.
   */
  private LayoutColumnVideoCourseSotrItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View mDivide, @NonNull AppCompatImageView mIvColumnDownIcon,
      @NonNull AppCompatImageView mIvColumnUpIcon, @NonNull RoundImageView mIvVideoPic,
      @NonNull LinearLayoutCompat mLlColumDownBody, @NonNull LinearLayoutCompat mLlColumnUpBody,
      @NonNull SwitchButton mSwbTryShow, @NonNull AppCompatTextView mTvColumnDown,
      @NonNull AppCompatTextView mTvColumnUp, @NonNull AppCompatTextView mTvPlayCount,
      @NonNull AppCompatTextView mTvPrice, @NonNull AppCompatTextView mTvTryShow,
      @NonNull AppCompatTextView mTvVideoName) {
    this.rootView = rootView;
    this.mDivide = mDivide;
    this.mIvColumnDownIcon = mIvColumnDownIcon;
    this.mIvColumnUpIcon = mIvColumnUpIcon;
    this.mIvVideoPic = mIvVideoPic;
    this.mLlColumDownBody = mLlColumDownBody;
    this.mLlColumnUpBody = mLlColumnUpBody;
    this.mSwbTryShow = mSwbTryShow;
    this.mTvColumnDown = mTvColumnDown;
    this.mTvColumnUp = mTvColumnUp;
    this.mTvPlayCount = mTvPlayCount;
    this.mTvPrice = mTvPrice;
    this.mTvTryShow = mTvTryShow;
    this.mTvVideoName = mTvVideoName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnVideoCourseSotrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnVideoCourseSotrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout params. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_column_video_course_sotr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnVideoCourseSotrItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup sets id before its null test. For example, if mSwbTryShow is absent, the six
    // views before it have been found, id holds R.id.mSwbTryShow, the remaining six are never
    // searched, and the message names that id.
    missingId: {
      id = R.id.mDivide;
      View mDivide = ViewBindings.findChildViewById(rootView, id);
      if (mDivide == null) {
        break missingId;
      }

      id = R.id.mIvColumnDownIcon;
      AppCompatImageView mIvColumnDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvColumnDownIcon == null) {
        break missingId;
      }

      id = R.id.mIvColumnUpIcon;
      AppCompatImageView mIvColumnUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvColumnUpIcon == null) {
        break missingId;
      }

      id = R.id.mIvVideoPic;
      RoundImageView mIvVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoPic == null) {
        break missingId;
      }

      id = R.id.mLlColumDownBody;
      LinearLayoutCompat mLlColumDownBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlColumDownBody == null) {
        break missingId;
      }

      id = R.id.mLlColumnUpBody;
      LinearLayoutCompat mLlColumnUpBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlColumnUpBody == null) {
        break missingId;
      }

      id = R.id.mSwbTryShow;
      // A view with this id that is not a SwitchButton passes the null check but throws
      // ClassCastException on this assignment.
      SwitchButton mSwbTryShow = ViewBindings.findChildViewById(rootView, id);
      if (mSwbTryShow == null) {
        break missingId;
      }

      id = R.id.mTvColumnDown;
      AppCompatTextView mTvColumnDown = ViewBindings.findChildViewById(rootView, id);
      if (mTvColumnDown == null) {
        break missingId;
      }

      id = R.id.mTvColumnUp;
      AppCompatTextView mTvColumnUp = ViewBindings.findChildViewById(rootView, id);
      if (mTvColumnUp == null) {
        break missingId;
      }

      id = R.id.mTvPlayCount;
      AppCompatTextView mTvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlayCount == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      AppCompatTextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvTryShow;
      AppCompatTextView mTvTryShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvTryShow == null) {
        break missingId;
      }

      id = R.id.mTvVideoName;
      AppCompatTextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoName == null) {
        break missingId;
      }

      // The root must itself be a ShapeConstraintLayout, or this cast throws ClassCastException.
      return new LayoutColumnVideoCourseSotrItemBinding((ShapeConstraintLayout) rootView, mDivide,
          mIvColumnDownIcon, mIvColumnUpIcon, mIvVideoPic, mLlColumDownBody, mLlColumnUpBody,
          mSwbTryShow, mTvColumnDown, mTvColumnUp, mTvPlayCount, mTvPrice, mTvTryShow,
          mTvVideoName);
    }
    // getResourceName yields the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
