/*
 * Inflates or wraps the activity_card_sales_statistics_filtration layout and exposes its
 * RelativeLayout root plus sixteen child views as final public fields. Both inflate overloads end
 * in bind, which looks up every child by resource id in a fixed order. It either returns a fully
 * populated instance or throws, naming the first id it could not find. Fields never change after
 * construction, so callers read them directly and getRoot returns the same root view on every
 * call. The layout's root must be a RelativeLayout, because bind casts it before building the
 * instance.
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

public final class ActivityCardSalesStatisticsFiltrationBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, handed back by getRoot; bind stores this same object in main
   * as well.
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
  public final LinearLayoutCompat mLlVenueBody;

  /**
   * bind only finds the eight RecyclerView fields that follow; it sets no adapter or layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView mRvCarType;

  @NonNull
  public final RecyclerView mRvCardSaleMode;

  @NonNull
  public final RecyclerView mRvCardStatus;

  @NonNull
  public final RecyclerView mRvPayType;

  @NonNull
  public final RecyclerView mRvSalesman;

  @NonNull
  public final RecyclerView mRvSellCardChannel;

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
   * Same RelativeLayout object as rootView, kept under a public name so the root can be reached
   * without calling getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked non-null.
   */
  private ActivityCardSalesStatisticsFiltrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mBtnReset, @NonNull ShapeTextView mBtnSave,
      @NonNull LinearLayoutCompat mLlBottomBody,
      @NonNull ShapeLinearLayout mLlStatisticalPeriodTimeBody,
      @NonNull LinearLayoutCompat mLlVenueBody, @NonNull RecyclerView mRvCarType,
      @NonNull RecyclerView mRvCardSaleMode, @NonNull RecyclerView mRvCardStatus,
      @NonNull RecyclerView mRvPayType, @NonNull RecyclerView mRvSalesman,
      @NonNull RecyclerView mRvSellCardChannel, @NonNull RecyclerView mRvStatisticalPeriod,
      @NonNull RecyclerView mRvVenue, @NonNull TitleBar mTitleBar,
      @NonNull ShapeTextView mTvStatisticalPeriodEndTime,
      @NonNull ShapeTextView mTvStatisticalPeriodStartTime, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSave = mBtnSave;
    this.mLlBottomBody = mLlBottomBody;
    this.mLlStatisticalPeriodTimeBody = mLlStatisticalPeriodTimeBody;
    this.mLlVenueBody = mLlVenueBody;
    this.mRvCarType = mRvCarType;
    this.mRvCardSaleMode = mRvCardSaleMode;
    this.mRvCardStatus = mRvCardStatus;
    this.mRvPayType = mRvPayType;
    this.mRvSalesman = mRvSalesman;
    this.mRvSellCardChannel = mRvSellCardChannel;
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
  public static ActivityCardSalesStatisticsFiltrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSalesStatisticsFiltrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is only used for the root's layout
    // params, and the explicit addView below attaches it at most once.
    View root = inflater.inflate(R.layout.activity_card_sales_statistics_filtration, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCardSalesStatisticsFiltrationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed;
    // reaching the return inside means all sixteen lookups succeeded.
    missingId: {
      id = R.id.mBtnReset;
      // findChildViewById searches below the root, so a view with this id is accepted at any
      // depth.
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

      id = R.id.mRvCarType;
      RecyclerView mRvCarType = ViewBindings.findChildViewById(rootView, id);
      if (mRvCarType == null) {
        break missingId;
      }

      id = R.id.mRvCardSaleMode;
      RecyclerView mRvCardSaleMode = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardSaleMode == null) {
        break missingId;
      }

      id = R.id.mRvCardStatus;
      RecyclerView mRvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardStatus == null) {
        break missingId;
      }

      id = R.id.mRvPayType;
      RecyclerView mRvPayType = ViewBindings.findChildViewById(rootView, id);
      if (mRvPayType == null) {
        break missingId;
      }

      id = R.id.mRvSalesman;
      RecyclerView mRvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (mRvSalesman == null) {
        break missingId;
      }

      id = R.id.mRvSellCardChannel;
      RecyclerView mRvSellCardChannel = ViewBindings.findChildViewById(rootView, id);
      if (mRvSellCardChannel == null) {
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

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout. The
      // constructor call repeats the cast, so rootView and main are one object.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCardSalesStatisticsFiltrationBinding((RelativeLayout) rootView, mBtnReset,
          mBtnSave, mLlBottomBody, mLlStatisticalPeriodTimeBody, mLlVenueBody, mRvCarType,
          mRvCardSaleMode, mRvCardStatus, mRvPayType, mRvSalesman, mRvSellCardChannel,
          mRvStatisticalPeriod, mRvVenue, mTitleBar, mTvStatisticalPeriodEndTime,
          mTvStatisticalPeriodStartTime, main);
    }
    // Example: if mBtnReset is found but mBtnSave is not, id still holds R.id.mBtnSave here, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
