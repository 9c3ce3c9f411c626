/*
 * Binds the brokerage settle-details layout, whose root is a RelativeLayout holding a title bar, a
 * list, a save button and four text views. inflate produces the tree and bind resolves each child
 * by id, stopping at the first one that is absent and throwing with its resource name. When every
 * lookup succeeds, the private constructor stores the views in final fields that stay fixed for
 * the binding's lifetime.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityBrokerageSettleDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RecyclerView mRvBrokerageDetails;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvPendingSettlement;

  @NonNull
  public final AppCompatTextView mTvPendingSettlementHint;

  @NonNull
  public final AppCompatTextView mTvTotalEarnings;

  @NonNull
  public final AppCompatTextView mTvTotalEarningsHint;

  /**
   * Refers to the root itself; getRoot() returns the same RelativeLayout through rootView.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so every instance comes from bind with all seven views resolved.
   */
  private ActivityBrokerageSettleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvBrokerageDetails,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvPendingSettlement,
      @NonNull AppCompatTextView mTvPendingSettlementHint,
      @NonNull AppCompatTextView mTvTotalEarnings,
      @NonNull AppCompatTextView mTvTotalEarningsHint, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvBrokerageDetails = mRvBrokerageDetails;
    this.mTitleBar = mTitleBar;
    this.mTvPendingSettlement = mTvPendingSettlement;
    this.mTvPendingSettlementHint = mTvPendingSettlementHint;
    this.mTvTotalEarnings = mTvTotalEarnings;
    this.mTvTotalEarningsHint = mTvTotalEarningsHint;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerageSettleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflate, for callers that set the root as their own content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerageSettleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind receives the layout root; parent is
    // still used to size the root's layout params.
    View root = inflater.inflate(R.layout.activity_brokerage_settle_details, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerageSettleDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so the break always leaves id naming the view that
    // was not found. For example, with the first four views present and mTvPendingSettlementHint
    // missing, the exception names mTvPendingSettlementHint.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvBrokerageDetails;
      RecyclerView mRvBrokerageDetails = ViewBindings.findChildViewById(rootView, id);
      if (mRvBrokerageDetails == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvPendingSettlement;
      AppCompatTextView mTvPendingSettlement = ViewBindings.findChildViewById(rootView, id);
      if (mTvPendingSettlement == null) {
        break missingId;
      }

      id = R.id.mTvPendingSettlementHint;
      AppCompatTextView mTvPendingSettlementHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPendingSettlementHint == null) {
        break missingId;
      }

      id = R.id.mTvTotalEarnings;
      AppCompatTextView mTvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalEarnings == null) {
        break missingId;
      }

      id = R.id.mTvTotalEarningsHint;
      AppCompatTextView mTvTotalEarningsHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalEarningsHint == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityBrokerageSettleDetailsBinding((RelativeLayout) rootView, mBtnSave,
          mRvBrokerageDetails, mTitleBar, mTvPendingSettlement, mTvPendingSettlementHint,
          mTvTotalEarnings, mTvTotalEarningsHint, main);
    }
    // Turns the stored id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
