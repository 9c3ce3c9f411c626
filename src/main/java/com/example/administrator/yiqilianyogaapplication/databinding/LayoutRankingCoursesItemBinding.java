/*
 * Wraps one inflated course-schedule item layout, whose root is a ShapeFrameLayout, and exposes
 * its child views as final fields so callers skip repeated lookups. Both inflate overloads lead
 * into bind, which finds each required child by id in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * root frame is held twice, as rootView and as mFlItemBody, because bind takes mFlItemBody from
 * the root instead of looking it up.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeFrameLayout;

/**
 * <p>Function:排课数据项的 view binding
 */
public final class LayoutRankingCoursesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as mFlItemBody, since bind passes the root for both.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  /**
   * Required like every other child: if the layout lacks it, bind throws.
   */
  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final AppCompatCheckBox mCbRankingChoose;

  @NonNull
  public final ConstraintLayout mClCourseBody;

  @NonNull
  public final ShapeFrameLayout mFlItemBody;

  @NonNull
  public final AppCompatImageView mIvRankingTagColor;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final AppCompatTextView mTvCourseType;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  @NonNull
  public final AppCompatTextView mTvTableTime;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutRankingCoursesItemBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull Barrier mBarrier, @NonNull AppCompatCheckBox mCbRankingChoose,
      @NonNull ConstraintLayout mClCourseBody, @NonNull ShapeFrameLayout mFlItemBody,
      @NonNull AppCompatImageView mIvRankingTagColor, @NonNull AppCompatTextView mTvCoachName,
      @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvCourseTime,
      @NonNull AppCompatTextView mTvCourseType, @NonNull AppCompatTextView mTvRoomName,
      @NonNull AppCompatTextView mTvTableTime) {
    this.rootView = rootView;
    this.mBarrier = mBarrier;
    this.mCbRankingChoose = mCbRankingChoose;
    this.mClCourseBody = mClCourseBody;
    this.mFlItemBody = mFlItemBody;
    this.mIvRankingTagColor = mIvRankingTagColor;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseTime = mTvCourseTime;
    this.mTvCourseType = mTvCourseType;
    this.mTvRoomName = mTvRoomName;
    this.mTvTableTime = mTvTableTime;
  }

  /**
   * Returns the ShapeFrameLayout root of this item, which is also mFlItemBody.
   */
  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutRankingCoursesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingCoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below; passing parent still lets
    // the inflater build layout params that suit that parent's type.
    View root = inflater.inflate(R.layout.layout_ranking_courses_item, parent, false);
    // If attachToParent is true and parent is null, the call throws a NullPointerException here,
    // so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the root must be a ShapeFrameLayout, or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static LayoutRankingCoursesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mCbRankingChoose;
      AppCompatCheckBox mCbRankingChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbRankingChoose == null) {
        break missingId;
      }

      id = R.id.mClCourseBody;
      ConstraintLayout mClCourseBody = ViewBindings.findChildViewById(rootView, id);
      if (mClCourseBody == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as the item body, so this cast and the one in
      // the return both require a ShapeFrameLayout root.
      ShapeFrameLayout mFlItemBody = (ShapeFrameLayout) rootView;

      id = R.id.mIvRankingTagColor;
      AppCompatImageView mIvRankingTagColor = ViewBindings.findChildViewById(rootView, id);
      if (mIvRankingTagColor == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCourseTime;
      AppCompatTextView mTvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseTime == null) {
        break missingId;
      }

      id = R.id.mTvCourseType;
      AppCompatTextView mTvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseType == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      AppCompatTextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      id = R.id.mTvTableTime;
      AppCompatTextView mTvTableTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTableTime == null) {
        break missingId;
      }

      return new LayoutRankingCoursesItemBinding((ShapeFrameLayout) rootView, mBarrier,
          mCbRankingChoose, mClCourseBody, mFlItemBody, mIvRankingTagColor, mTvCoachName,
          mTvCourseName, mTvCourseTime, mTvCourseType, mTvRoomName, mTvTableTime);
    }
    // Reached only through a break. For example, if mBarrier is found but mCbRankingChoose is not,
    // id still holds R.id.mCbRankingChoose, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast at the first missing view instead of returning null, so a returned
    // binding never has null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
