/*
 * Binds the activity_group_discount_order_details layout, whose root is a LinearLayoutCompat, to
 * typed fields: a NoScrollViewPager, a DslTabLayout and twelve AppCompatTextViews in value/hint
 * pairs. Both inflate overloads end in bind. bind looks each child up by id in a fixed order, then
 * either builds the binding through the private constructor or throws on the first id it cannot
 * find. Callers therefore get either a binding with every field non-null or an exception, never a
 * partial binding. The root must be a LinearLayoutCompat, or the casts in bind fail.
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

import com.angcyo.tablayout.DslTabLayout;
import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.NoScrollViewPager;

public final class ActivityGroupDiscountOrderDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. It is the same object as the public field main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Page container found under R.id.mFragmentContainer. Like every public view field, it is set
   * once in the constructor and is non-null once bind has succeeded.
   */
  @NonNull
  public final NoScrollViewPager mFragmentContainer;

  @NonNull
  public final DslTabLayout mTab;

  /**
   * The text views come in pairs: each value view has a view of the same name ending in Hint. bind
   * requires all twelve, so removing one from the layout makes bind throw rather than leave the
   * field null.
   */
  @NonNull
  public final AppCompatTextView mTvGroupEstimatedTotalRevenue;

  @NonNull
  public final AppCompatTextView mTvGroupEstimatedTotalRevenueHint;

  @NonNull
  public final AppCompatTextView mTvGroupSuccessCardCount;

  @NonNull
  public final AppCompatTextView mTvGroupSuccessCardCountHint;

  @NonNull
  public final AppCompatTextView mTvGroupSuccessTotalEarning;

  @NonNull
  public final AppCompatTextView mTvGroupSuccessTotalEarningHint;

  @NonNull
  public final AppCompatTextView mTvGroupUnderwayCardCount;

  @NonNull
  public final AppCompatTextView mTvGroupUnderwayCardCountHint;

  @NonNull
  public final AppCompatTextView mTvGroupUnderwayEarning;

  @NonNull
  public final AppCompatTextView mTvGroupUnderwayEarningHint;

  @NonNull
  public final AppCompatTextView mTvPreviewCount;

  @NonNull
  public final AppCompatTextView mTvPreviewCountHint;

  /**
   * Alias of rootView. bind casts the root itself instead of looking it up by id, so main and
   * getRoot() return the same LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private so that bind is the only way in, which ensures every argument has already passed its
   * null check.
   */
  private ActivityGroupDiscountOrderDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NoScrollViewPager mFragmentContainer, @NonNull DslTabLayout mTab,
      @NonNull AppCompatTextView mTvGroupEstimatedTotalRevenue,
      @NonNull AppCompatTextView mTvGroupEstimatedTotalRevenueHint,
      @NonNull AppCompatTextView mTvGroupSuccessCardCount,
      @NonNull AppCompatTextView mTvGroupSuccessCardCountHint,
      @NonNull AppCompatTextView mTvGroupSuccessTotalEarning,
      @NonNull AppCompatTextView mTvGroupSuccessTotalEarningHint,
      @NonNull AppCompatTextView mTvGroupUnderwayCardCount,
      @NonNull AppCompatTextView mTvGroupUnderwayCardCountHint,
      @NonNull AppCompatTextView mTvGroupUnderwayEarning,
      @NonNull AppCompatTextView mTvGroupUnderwayEarningHint,
      @NonNull AppCompatTextView mTvPreviewCount, @NonNull AppCompatTextView mTvPreviewCountHint,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mFragmentContainer = mFragmentContainer;
    this.mTab = mTab;
    this.mTvGroupEstimatedTotalRevenue = mTvGroupEstimatedTotalRevenue;
    this.mTvGroupEstimatedTotalRevenueHint = mTvGroupEstimatedTotalRevenueHint;
    this.mTvGroupSuccessCardCount = mTvGroupSuccessCardCount;
    this.mTvGroupSuccessCardCountHint = mTvGroupSuccessCardCountHint;
    this.mTvGroupSuccessTotalEarning = mTvGroupSuccessTotalEarning;
    this.mTvGroupSuccessTotalEarningHint = mTvGroupSuccessTotalEarningHint;
    this.mTvGroupUnderwayCardCount = mTvGroupUnderwayCardCount;
    this.mTvGroupUnderwayCardCountHint = mTvGroupUnderwayCardCountHint;
    this.mTvGroupUnderwayEarning = mTvGroupUnderwayEarning;
    this.mTvGroupUnderwayEarningHint = mTvGroupUnderwayEarningHint;
    this.mTvPreviewCount = mTvPreviewCount;
    this.mTvPreviewCountHint = mTvPreviewCountHint;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller then adds getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityGroupDiscountOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDiscountOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. attachToRoot is always
    // false here, so the inflated root rather than the parent is what comes back and is handed to
    // bind.
    View root = inflater.inflate(R.layout.activity_group_discount_order_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a LinearLayoutCompat, and all fourteen
   * required ids must be found by the lookups below.
   */
  @NonNull
  public static ActivityGroupDiscountOrderDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // first one in this sequence. For example, with mFragmentContainer present and mTab absent,
      // id still holds R.id.mTab when the block is left.
      id = R.id.mFragmentContainer;
      NoScrollViewPager mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mTvGroupEstimatedTotalRevenue;
      AppCompatTextView mTvGroupEstimatedTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupEstimatedTotalRevenue == null) {
        break missingId;
      }

      id = R.id.mTvGroupEstimatedTotalRevenueHint;
      AppCompatTextView mTvGroupEstimatedTotalRevenueHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupEstimatedTotalRevenueHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupSuccessCardCount;
      AppCompatTextView mTvGroupSuccessCardCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupSuccessCardCount == null) {
        break missingId;
      }

      id = R.id.mTvGroupSuccessCardCountHint;
      AppCompatTextView mTvGroupSuccessCardCountHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupSuccessCardCountHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupSuccessTotalEarning;
      AppCompatTextView mTvGroupSuccessTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupSuccessTotalEarning == null) {
        break missingId;
      }

      id = R.id.mTvGroupSuccessTotalEarningHint;
      AppCompatTextView mTvGroupSuccessTotalEarningHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupSuccessTotalEarningHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupUnderwayCardCount;
      AppCompatTextView mTvGroupUnderwayCardCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupUnderwayCardCount == null) {
        break missingId;
      }

      id = R.id.mTvGroupUnderwayCardCountHint;
      AppCompatTextView mTvGroupUnderwayCardCountHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupUnderwayCardCountHint == null) {
        break missingId;
      }

      id = R.id.mTvGroupUnderwayEarning;
      AppCompatTextView mTvGroupUnderwayEarning = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupUnderwayEarning == null) {
        break missingId;
      }

      id = R.id.mTvGroupUnderwayEarningHint;
      AppCompatTextView mTvGroupUnderwayEarningHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupUnderwayEarningHint == null) {
        break missingId;
      }

      id = R.id.mTvPreviewCount;
      AppCompatTextView mTvPreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreviewCount == null) {
        break missingId;
      }

      id = R.id.mTvPreviewCountHint;
      AppCompatTextView mTvPreviewCountHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreviewCountHint == null) {
        break missingId;
      }

      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // The root is passed twice: once as the private rootView and once as the public main.
      return new ActivityGroupDiscountOrderDetailsBinding((LinearLayoutCompat) rootView,
          mFragmentContainer, mTab, mTvGroupEstimatedTotalRevenue,
          mTvGroupEstimatedTotalRevenueHint, mTvGroupSuccessCardCount,
          mTvGroupSuccessCardCountHint, mTvGroupSuccessTotalEarning,
          mTvGroupSuccessTotalEarningHint, mTvGroupUnderwayCardCount,
          mTvGroupUnderwayCardCountHint, mTvGroupUnderwayEarning,
          mTvGroupUnderwayEarningHint, mTvPreviewCount, mTvPreviewCountHint, main);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable full
    // name, such as com.example.administrator.yiqilianyogaapplication:id/mTab, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
