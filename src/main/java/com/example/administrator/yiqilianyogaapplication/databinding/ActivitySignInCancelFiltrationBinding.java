/*
 * Holds typed references to the views of the activity_sign_in_cancel_filtration layout: a
 * RelativeLayout root plus eleven required child views, three of them RecyclerViews. Both inflate
 * overloads end in bind, which looks up every child by ID and only then calls the private
 * constructor, so an instance exists only once all eleven views were found. A missing child makes
 * bind throw a NullPointerException naming its ID. A root that is not a RelativeLayout fails the
 * cast with a ClassCastException.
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

public final class ActivitySignInCancelFiltrationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and as main, so the two fields always
   * refer to one view.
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
  public final RecyclerView mRvCourse;

  @NonNull
  public final RecyclerView mRvStatisticalPeriod;

  @NonNull
  public final RecyclerView mRvVenue;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final ShapeTextView mTvStatisticalPeriodEndTime;

  @NonNull
  public final ShapeTextView mTvStatisticalPeriodStartTime;

  @NonNull
  public final View mViewDivider;

  /**
   * This is not found by ID: bind fills it by casting rootView, so it is the root itself under a
   * second name.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so bind is the only caller. It stores the references without checking them and relies
   * on bind having already rejected any null view.
   */
  private ActivitySignInCancelFiltrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mBtnReset, @NonNull ShapeTextView mBtnSave,
      @NonNull LinearLayoutCompat mLlBottomBody,
      @NonNull ShapeLinearLayout mLlStatisticalPeriodTimeBody, @NonNull RecyclerView mRvCourse,
      @NonNull RecyclerView mRvStatisticalPeriod, @NonNull RecyclerView mRvVenue,
      @NonNull TitleBar mTitleBar, @NonNull ShapeTextView mTvStatisticalPeriodEndTime,
      @NonNull ShapeTextView mTvStatisticalPeriodStartTime, @NonNull View mViewDivider,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSave = mBtnSave;
    this.mLlBottomBody = mLlBottomBody;
    this.mLlStatisticalPeriodTimeBody = mLlStatisticalPeriodTimeBody;
    this.mRvCourse = mRvCourse;
    this.mRvStatisticalPeriod = mRvStatisticalPeriod;
    this.mRvVenue = mRvVenue;
    this.mTitleBar = mTitleBar;
    this.mTvStatisticalPeriodEndTime = mTvStatisticalPeriodEndTime;
    this.mTvStatisticalPeriodStartTime = mTvStatisticalPeriodStartTime;
    this.mViewDivider = mViewDivider;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInCancelFiltrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root element's
    // layout params are dropped and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInCancelFiltrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns this layout's own root
    // rather than the parent. A given parent only supplies layout params. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_in_cancel_filtration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInCancelFiltrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it runs and breaks out on null, so after the block id names the
    // first missing view. Example: if mBtnReset and mBtnSave exist but mLlBottomBody does not, the
    // third lookup breaks. The message ends in ":id/mLlBottomBody", and the eight later views are
    // never searched.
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

      id = R.id.mRvCourse;
      RecyclerView mRvCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourse == null) {
        break missingId;
      }

      id = R.id.mRvStatisticalPeriod;
      RecyclerView mRvStatisticalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (mRvStatisticalPeriod == null) {
        break missingId;
      }

      id = R.id.mRvVenue;
      RecyclerView mRvVenue = ViewBindings.findChildViewById(rootView, id);
      if (mRvVenue == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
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

      id = R.id.mViewDivider;
      View mViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (mViewDivider == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a missing child is reported before
      // a wrong root type.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivitySignInCancelFiltrationBinding((RelativeLayout) rootView, mBtnReset,
          mBtnSave, mLlBottomBody, mLlStatisticalPeriodTimeBody, mRvCourse, mRvStatisticalPeriod,
          mRvVenue, mTitleBar, mTvStatisticalPeriodEndTime, mTvStatisticalPeriodStartTime,
          mViewDivider, main);
    }
    // Reached only through a break. getResourceName turns the numeric ID into "package:type/entry"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
