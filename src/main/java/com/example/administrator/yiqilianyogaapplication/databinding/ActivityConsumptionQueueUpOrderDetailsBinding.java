/*
 * Binds activity_consumption_queue_up_order_details: a LinearLayoutCompat root holding a
 * ViewPager2, a DslTabLayout and fourteen AppCompatTextViews whose names come in value and Hint
 * pairs. Both inflate overloads build the tree and call bind, which looks up all sixteen children
 * in a fixed order. Bind stops at the first missing view and throws with its id name; otherwise it
 * passes all of them to the private constructor. The returned object keeps each view in a public
 * final field, so callers can reach any of them without further lookups.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityConsumptionQueueUpOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found first in bind, so a layout missing it reports mFragmentContainer even if other ids are
   * missing too.
   */
  @NonNull
  public final ViewPager2 mFragmentContainer;

  /**
   * Must be a DslTabLayout in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DslTabLayout mTab;

  /**
   * The fourteen text fields from here down form seven pairs, each name followed by the same name
   * plus Hint, and bind looks them up in this same order.
   */
  @NonNull
  public final AppCompatTextView mTvInvalidOrderCount;

  @NonNull
  public final AppCompatTextView mTvInvalidOrderCountHint;

  @NonNull
  public final AppCompatTextView mTvOrderAverageEarnings;

  @NonNull
  public final AppCompatTextView mTvOrderAverageEarningsHint;

  @NonNull
  public final AppCompatTextView mTvOrderTotalCount;

  @NonNull
  public final AppCompatTextView mTvOrderTotalCountHint;

  @NonNull
  public final AppCompatTextView mTvOrderTotalEarnings;

  @NonNull
  public final AppCompatTextView mTvOrderTotalEarningsHint;

  @NonNull
  public final AppCompatTextView mTvQueueUpOrderTotal;

  @NonNull
  public final AppCompatTextView mTvQueueUpOrderTotalHint;

  @NonNull
  public final AppCompatTextView mTvRebateCost;

  @NonNull
  public final AppCompatTextView mTvRebateCostHint;

  @NonNull
  public final AppCompatTextView mTvReturnMoneyOrderCount;

  @NonNull
  public final AppCompatTextView mTvReturnMoneyOrderCountHint;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Many parameters share the AppCompatTextView type, so the positional call in bind must keep
   * this exact order; swapping two would still compile but put the wrong view in a field.
   */
  private ActivityConsumptionQueueUpOrderDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 mFragmentContainer, @NonNull DslTabLayout mTab,
      @NonNull AppCompatTextView mTvInvalidOrderCount,
      @NonNull AppCompatTextView mTvInvalidOrderCountHint,
      @NonNull AppCompatTextView mTvOrderAverageEarnings,
      @NonNull AppCompatTextView mTvOrderAverageEarningsHint,
      @NonNull AppCompatTextView mTvOrderTotalCount,
      @NonNull AppCompatTextView mTvOrderTotalCountHint,
      @NonNull AppCompatTextView mTvOrderTotalEarnings,
      @NonNull AppCompatTextView mTvOrderTotalEarningsHint,
      @NonNull AppCompatTextView mTvQueueUpOrderTotal,
      @NonNull AppCompatTextView mTvQueueUpOrderTotalHint,
      @NonNull AppCompatTextView mTvRebateCost, @NonNull AppCompatTextView mTvRebateCostHint,
      @NonNull AppCompatTextView mTvReturnMoneyOrderCount,
      @NonNull AppCompatTextView mTvReturnMoneyOrderCountHint,
      @NonNull LinearLayoutCompat main) {
    // Only stores references; no view is changed during binding.
    this.rootView = rootView;
    this.mFragmentContainer = mFragmentContainer;
    this.mTab = mTab;
    this.mTvInvalidOrderCount = mTvInvalidOrderCount;
    this.mTvInvalidOrderCountHint = mTvInvalidOrderCountHint;
    this.mTvOrderAverageEarnings = mTvOrderAverageEarnings;
    this.mTvOrderAverageEarningsHint = mTvOrderAverageEarningsHint;
    this.mTvOrderTotalCount = mTvOrderTotalCount;
    this.mTvOrderTotalCountHint = mTvOrderTotalCountHint;
    this.mTvOrderTotalEarnings = mTvOrderTotalEarnings;
    this.mTvOrderTotalEarningsHint = mTvOrderTotalEarningsHint;
    this.mTvQueueUpOrderTotal = mTvQueueUpOrderTotal;
    this.mTvQueueUpOrderTotalHint = mTvQueueUpOrderTotalHint;
    this.mTvRebateCost = mTvRebateCost;
    this.mTvRebateCostHint = mTvRebateCostHint;
    this.mTvReturnMoneyOrderCount = mTvReturnMoneyOrderCount;
    this.mTvReturnMoneyOrderCountHint = mTvReturnMoneyOrderCountHint;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that is also stored as main.
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionQueueUpOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the tree with no container, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionQueueUpOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; when attachToParent is true it must be non-null, since
    // addView below is called on it.
    View root = inflater.inflate(R.layout.activity_consumption_queue_up_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionQueueUpOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step writes id first and then looks it up, so at any break id names the view that
      // failed.
      id = R.id.mFragmentContainer;
      ViewPager2 mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // Text views are checked value before Hint. Example: if mTvInvalidOrderCount exists but
      // mTvInvalidOrderCountHint does not, the error names mTvInvalidOrderCountHint and the twelve
      // remaining text views are skipped.
      id = R.id.mTvInvalidOrderCount;
      AppCompatTextView mTvInvalidOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvInvalidOrderCount == null) {
        break missingId;
      }

      id = R.id.mTvInvalidOrderCountHint;
      AppCompatTextView mTvInvalidOrderCountHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvInvalidOrderCountHint == null) {
        break missingId;
      }

      id = R.id.mTvOrderAverageEarnings;
      AppCompatTextView mTvOrderAverageEarnings = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderAverageEarnings == null) {
        break missingId;
      }

      id = R.id.mTvOrderAverageEarningsHint;
      AppCompatTextView mTvOrderAverageEarningsHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderAverageEarningsHint == null) {
        break missingId;
      }

      id = R.id.mTvOrderTotalCount;
      AppCompatTextView mTvOrderTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderTotalCount == null) {
        break missingId;
      }

      id = R.id.mTvOrderTotalCountHint;
      AppCompatTextView mTvOrderTotalCountHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderTotalCountHint == null) {
        break missingId;
      }

      id = R.id.mTvOrderTotalEarnings;
      AppCompatTextView mTvOrderTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderTotalEarnings == null) {
        break missingId;
      }

      id = R.id.mTvOrderTotalEarningsHint;
      AppCompatTextView mTvOrderTotalEarningsHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderTotalEarningsHint == null) {
        break missingId;
      }

      id = R.id.mTvQueueUpOrderTotal;
      AppCompatTextView mTvQueueUpOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTvQueueUpOrderTotal == null) {
        break missingId;
      }

      id = R.id.mTvQueueUpOrderTotalHint;
      AppCompatTextView mTvQueueUpOrderTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvQueueUpOrderTotalHint == null) {
        break missingId;
      }

      id = R.id.mTvRebateCost;
      AppCompatTextView mTvRebateCost = ViewBindings.findChildViewById(rootView, id);
      if (mTvRebateCost == null) {
        break missingId;
      }

      id = R.id.mTvRebateCostHint;
      AppCompatTextView mTvRebateCostHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvRebateCostHint == null) {
        break missingId;
      }

      // Last pair checked, so a failure here means every earlier view was found.
      id = R.id.mTvReturnMoneyOrderCount;
      AppCompatTextView mTvReturnMoneyOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvReturnMoneyOrderCount == null) {
        break missingId;
      }

      id = R.id.mTvReturnMoneyOrderCountHint;
      AppCompatTextView mTvReturnMoneyOrderCountHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvReturnMoneyOrderCountHint == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed, and a top view that is not a
      // LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // Arguments follow the constructor's order one for one, with the root given both as rootView
      // and as main.
      return new ActivityConsumptionQueueUpOrderDetailsBinding((LinearLayoutCompat) rootView,
          mFragmentContainer, mTab, mTvInvalidOrderCount, mTvInvalidOrderCountHint,
          mTvOrderAverageEarnings, mTvOrderAverageEarningsHint, mTvOrderTotalCount,
          mTvOrderTotalCountHint, mTvOrderTotalEarnings, mTvOrderTotalEarningsHint,
          mTvQueueUpOrderTotal, mTvQueueUpOrderTotalHint, mTvRebateCost, mTvRebateCostHint,
          mTvReturnMoneyOrderCount, mTvReturnMoneyOrderCountHint, main);
    }
    // Example: if mTab is absent, getResourceName yields package:id/mTab, and the exception text
    // becomes "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
