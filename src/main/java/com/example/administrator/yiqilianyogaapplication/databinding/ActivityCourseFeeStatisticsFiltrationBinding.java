/*
 * Binds the course fee statistics filter screen, whose root is a RelativeLayout. The layout
 * contains a title bar, reset and save buttons, and start and end time fields. It also holds six
 * lists and three containers, including the statistical period and venue sections. inflate builds
 * the layout and hands the root to bind. bind looks up all fourteen children in one fixed order
 * and stops at the first one that is missing, turning its id into a readable name for the
 * exception. A constructed instance therefore always holds fourteen found views plus the root. The
 * root is reachable both as getRoot and as main.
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

public final class ActivityCourseFeeStatisticsFiltrationBinding implements ViewBinding {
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
  public final LinearLayoutCompat mLlVenueBody;

  @NonNull
  public final RecyclerView mRvCoach;

  @NonNull
  public final RecyclerView mRvCourseType;

  @NonNull
  public final RecyclerView mRvNumberZero;

  @NonNull
  public final RecyclerView mRvStatisticalPeriod;

  @NonNull
  public final RecyclerView mRvStatisticsTypeType;

  @NonNull
  public final RecyclerView mRvVenue;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final ShapeTextView mTvStatisticalPeriodEndTime;

  @NonNull
  public final ShapeTextView mTvStatisticalPeriodStartTime;

  @NonNull
  public final RelativeLayout main;

  /**
   * Only bind calls this, so each of the fourteen view arguments has already been found under the
   * same root. Argument order matches the field order and must stay aligned with the call in bind.
   */
  private ActivityCourseFeeStatisticsFiltrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mBtnReset, @NonNull ShapeTextView mBtnSave,
      @NonNull LinearLayoutCompat mLlBottomBody,
      @NonNull ShapeLinearLayout mLlStatisticalPeriodTimeBody,
      @NonNull LinearLayoutCompat mLlVenueBody, @NonNull RecyclerView mRvCoach,
      @NonNull RecyclerView mRvCourseType, @NonNull RecyclerView mRvNumberZero,
      @NonNull RecyclerView mRvStatisticalPeriod, @NonNull RecyclerView mRvStatisticsTypeType,
      @NonNull RecyclerView mRvVenue, @NonNull TitleBar mTitleBar,
      @NonNull ShapeTextView mTvStatisticalPeriodEndTime,
      @NonNull ShapeTextView mTvStatisticalPeriodStartTime, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSave = mBtnSave;
    this.mLlBottomBody = mLlBottomBody;
    this.mLlStatisticalPeriodTimeBody = mLlStatisticalPeriodTimeBody;
    this.mLlVenueBody = mLlVenueBody;
    this.mRvCoach = mRvCoach;
    this.mRvCourseType = mRvCourseType;
    this.mRvNumberZero = mRvNumberZero;
    this.mRvStatisticalPeriod = mRvStatisticalPeriod;
    this.mRvStatisticsTypeType = mRvStatisticsTypeType;
    this.mRvVenue = mRvVenue;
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
  public static ActivityCourseFeeStatisticsFiltrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent. The caller must attach the returned root, for
    // example with setContentView, before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseFeeStatisticsFiltrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that LayoutInflater returns the layout's own root rather than
    // the parent. The parent argument still gives the root matching layout parameters, and
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_course_fee_statistics_filtration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseFeeStatisticsFiltrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for any missing view. Each step stores the id it is
    // about to search for, and a null result breaks out with that id still set. Only the first gap
    // is ever reported, even if several views are missing.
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
      // The generic lookup infers its return type from this assignment. If a view with this id
      // exists but is not a ShapeLinearLayout, a ClassCastException is thrown instead of the
      // missing-view error.
      ShapeLinearLayout mLlStatisticalPeriodTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlStatisticalPeriodTimeBody == null) {
        break missingId;
      }

      id = R.id.mLlVenueBody;
      LinearLayoutCompat mLlVenueBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlVenueBody == null) {
        break missingId;
      }

      id = R.id.mRvCoach;
      RecyclerView mRvCoach = ViewBindings.findChildViewById(rootView, id);
      if (mRvCoach == null) {
        break missingId;
      }

      id = R.id.mRvCourseType;
      RecyclerView mRvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourseType == null) {
        break missingId;
      }

      id = R.id.mRvNumberZero;
      RecyclerView mRvNumberZero = ViewBindings.findChildViewById(rootView, id);
      if (mRvNumberZero == null) {
        break missingId;
      }

      id = R.id.mRvStatisticalPeriod;
      RecyclerView mRvStatisticalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (mRvStatisticalPeriod == null) {
        break missingId;
      }

      id = R.id.mRvStatisticsTypeType;
      RecyclerView mRvStatisticsTypeType = ViewBindings.findChildViewById(rootView, id);
      if (mRvStatisticsTypeType == null) {
        break missingId;
      }

      id = R.id.mRvVenue;
      RecyclerView mRvVenue = ViewBindings.findChildViewById(rootView, id);
      if (mRvVenue == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // The title bar is looked up like every other child. A layout without it fails the same way
      // as one missing any list or button.
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvStatisticalPeriodEndTime;
      ShapeTextView mTvStatisticalPeriodEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticalPeriodEndTime == null) {
        break missingId;
      }

      id = R.id.mTvStatisticalPeriodStartTime;
      ShapeTextView mTvStatisticalPeriodStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticalPeriodStartTime == null) {
        break missingId;
      }

      // No search is done for main: the root is the RelativeLayout itself. Any other root class
      // makes this cast throw.
      RelativeLayout main = (RelativeLayout) rootView;

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as two RecyclerViews, would still compile but would bind the wrong lists.
      return new ActivityCourseFeeStatisticsFiltrationBinding((RelativeLayout) rootView, mBtnReset,
          mBtnSave, mLlBottomBody, mLlStatisticalPeriodTimeBody, mLlVenueBody, mRvCoach,
          mRvCourseType, mRvNumberZero, mRvStatisticalPeriod, mRvStatisticsTypeType, mRvVenue,
          mTitleBar, mTvStatisticalPeriodEndTime, mTvStatisticalPeriodStartTime, main);
    }
    // Only runs after a break. For example, if only mRvVenue were absent, the eleven earlier
    // lookups would have passed and the message would carry the name of mRvVenue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
