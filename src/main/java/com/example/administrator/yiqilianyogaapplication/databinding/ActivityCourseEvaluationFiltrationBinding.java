/*
 * Wraps the course evaluation filter layout in typed references. It holds a title bar, lists for
 * statistical period, star level, course type, course and coach, and start and end time texts. It
 * also holds a period time container, and reset and save controls with a bottom container. Both
 * inflate overloads create the tree from R.layout.activity_course_evaluation_filtration and pass
 * the root to bind. bind resolves all twelve children by id in alphabetical field order and throws
 * on the first missing one. A binding is returned only with every field non-null.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityCourseEvaluationFiltrationBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as main; bind casts the incoming view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView mBtnReset;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final LinearLayoutCompat mLlBottomBody;

  @NonNull
  public final ShapeLinearLayout mLlStatisticalPeriodTimeBody;

  @NonNull
  public final RecyclerView mRvCoach;

  @NonNull
  public final RecyclerView mRvCourse;

  @NonNull
  public final RecyclerView mRvCourseType;

  @NonNull
  public final RecyclerView mRvStarLevel;

  @NonNull
  public final RecyclerView mRvStatisticalPeriod;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final ShapeTextView mTvStatisticalPeriodEndTime;

  @NonNull
  public final ShapeTextView mTvStatisticalPeriodStartTime;

  /**
   * Same RelativeLayout as rootView, under a second public name.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Five RecyclerView and four ShapeTextView parameters share types, so argument order in bind is
   * the only thing that maps each view to its field. Swapping two of them would compile and
   * mislabel both.
   */
  private ActivityCourseEvaluationFiltrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mBtnReset, @NonNull ShapeTextView mBtnSave,
      @NonNull LinearLayoutCompat mLlBottomBody,
      @NonNull ShapeLinearLayout mLlStatisticalPeriodTimeBody, @NonNull RecyclerView mRvCoach,
      @NonNull RecyclerView mRvCourse, @NonNull RecyclerView mRvCourseType,
      @NonNull RecyclerView mRvStarLevel, @NonNull RecyclerView mRvStatisticalPeriod,
      @NonNull TitleBar mTitleBar, @NonNull ShapeTextView mTvStatisticalPeriodEndTime,
      @NonNull ShapeTextView mTvStatisticalPeriodStartTime, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSave = mBtnSave;
    this.mLlBottomBody = mLlBottomBody;
    this.mLlStatisticalPeriodTimeBody = mLlStatisticalPeriodTimeBody;
    this.mRvCoach = mRvCoach;
    this.mRvCourse = mRvCourse;
    this.mRvCourseType = mRvCourseType;
    this.mRvStarLevel = mRvStarLevel;
    this.mRvStatisticalPeriod = mRvStatisticalPeriod;
    this.mTitleBar = mTitleBar;
    this.mTvStatisticalPeriodEndTime = mTvStatisticalPeriodEndTime;
    this.mTvStatisticalPeriodStartTime = mTvStatisticalPeriodStartTime;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEvaluationFiltrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEvaluationFiltrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than here. Passing true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_evaluation_filtration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEvaluationFiltrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in order, each setting id first. For example, if mRvCoach and mTitleBar
    // are both absent, the block breaks at mRvCoach and the message names it, because the title
    // bar check is never reached.
    missingId: {
      id = R.id.mBtnReset;
      ShapeTextView mBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (mBtnReset == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mLlBottomBody;
      LinearLayoutCompat mLlBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomBody == null) {
        break missingId;
      }

      id = R.id.mLlStatisticalPeriodTimeBody;
      ShapeLinearLayout mLlStatisticalPeriodTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlStatisticalPeriodTimeBody == null) {
        break missingId;
      }

      id = R.id.mRvCoach;
      RecyclerView mRvCoach = ViewBindings.findChildViewById(rootView, id);
      if (mRvCoach == null) {
        break missingId;
      }

      id = R.id.mRvCourse;
      RecyclerView mRvCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourse == null) {
        break missingId;
      }

      id = R.id.mRvCourseType;
      RecyclerView mRvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourseType == null) {
        break missingId;
      }

      id = R.id.mRvStarLevel;
      RecyclerView mRvStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (mRvStarLevel == null) {
        break missingId;
      }

      id = R.id.mRvStatisticalPeriod;
      RecyclerView mRvStatisticalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (mRvStatisticalPeriod == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvStatisticalPeriodEndTime;
      // End time is looked up before start time, so when both are missing the message names the
      // end time view.
      ShapeTextView mTvStatisticalPeriodEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticalPeriodEndTime == null) {
        break missingId;
      }

      id = R.id.mTvStatisticalPeriodStartTime;
      ShapeTextView mTvStatisticalPeriodStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticalPeriodStartTime == null) {
        break missingId;
      }

      // Only reached once all twelve views are found; the cast matches the RelativeLayout type
      // that getRoot returns.
      RelativeLayout main = (RelativeLayout) rootView;

      // Arguments must match the constructor's parameter list position by position, with main last
      // as the same root object.
      return new ActivityCourseEvaluationFiltrationBinding((RelativeLayout) rootView, mBtnReset,
          mBtnSave, mLlBottomBody, mLlStatisticalPeriodTimeBody, mRvCoach, mRvCourse, mRvCourseType,
          mRvStarLevel, mRvStatisticalPeriod, mTitleBar, mTvStatisticalPeriodEndTime,
          mTvStatisticalPeriodStartTime, main);
    }
    // The resource name lookup happens only on failure, so the successful path never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
