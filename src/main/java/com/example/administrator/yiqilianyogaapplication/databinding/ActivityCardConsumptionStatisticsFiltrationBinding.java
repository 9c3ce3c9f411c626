/*
 * Binds the views of the activity_card_consumption_statistics_filtration layout under a
 * RelativeLayout root. The views are a title bar, two RecyclerViews, start and end time text views
 * inside a ShapeLinearLayout, two LinearLayoutCompat containers, and reset and save
 * ShapeTextViews. inflate builds the view tree from the layout resource and hands the root to
 * bind. bind resolves all ten child views by ID and stores them with the root in public final
 * fields. Because every lookup is required, a binding either holds all ten views or is never
 * created, and callers can use each field without a null check.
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

/**
 * 卡消耗统计筛选
 */
public final class ActivityCardConsumptionStatisticsFiltrationBinding implements ViewBinding {
  /**
   * The same RelativeLayout as main, returned by getRoot with its concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView mBtnReset;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final LinearLayoutCompat mLlBottomBody;

  /**
   * The declared type is the ShapeLinearLayout class, so the layout must use that class or a
   * subclass at this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout mLlStatisticalPeriodTimeBody;

  @NonNull
  public final LinearLayoutCompat mLlVenueBody;

  /**
   * Both lists are only located here; no adapter or layout manager is set, so a caller must supply
   * them before items can show.
   */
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

  /**
   * A public alias for the root, so callers can reach it as a field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityCardConsumptionStatisticsFiltrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mBtnReset, @NonNull ShapeTextView mBtnSave,
      @NonNull LinearLayoutCompat mLlBottomBody,
      @NonNull ShapeLinearLayout mLlStatisticalPeriodTimeBody,
      @NonNull LinearLayoutCompat mLlVenueBody, @NonNull RecyclerView mRvStatisticalPeriod,
      @NonNull RecyclerView mRvVenue, @NonNull TitleBar mTitleBar,
      @NonNull ShapeTextView mTvStatisticalPeriodEndTime,
      @NonNull ShapeTextView mTvStatisticalPeriodStartTime, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSave = mBtnSave;
    this.mLlBottomBody = mLlBottomBody;
    this.mLlStatisticalPeriodTimeBody = mLlStatisticalPeriodTimeBody;
    this.mLlVenueBody = mLlVenueBody;
    this.mRvStatisticalPeriod = mRvStatisticalPeriod;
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
  public static ActivityCardConsumptionStatisticsFiltrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the no-parent form, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardConsumptionStatisticsFiltrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root instead of the
    // parent; when attachToParent is true, the root is added to the parent afterwards by hand.
    View root = inflater.inflate(R.layout.activity_card_consumption_statistics_filtration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardConsumptionStatisticsFiltrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // ID; e.g. if mRvVenue is absent, the six views found before it are discarded, the three after
    // it are never searched, and the message names mRvVenue.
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

      id = R.id.mLlVenueBody;
      LinearLayoutCompat mLlVenueBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlVenueBody == null) {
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

      // This cast requires the root of the layout to be a RelativeLayout, otherwise
      // ClassCastException is thrown after all lookups succeed.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCardConsumptionStatisticsFiltrationBinding((RelativeLayout) rootView,
          mBtnReset, mBtnSave, mLlBottomBody, mLlStatisticalPeriodTimeBody, mLlVenueBody,
          mRvStatisticalPeriod, mRvVenue, mTitleBar, mTvStatisticalPeriodEndTime,
          mTvStatisticalPeriodStartTime, main);
    }
    // The resource name, in package:id/entry form, makes the missing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
