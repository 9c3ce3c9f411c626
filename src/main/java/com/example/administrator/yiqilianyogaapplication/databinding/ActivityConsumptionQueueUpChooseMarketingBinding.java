/*
 * Connects the activity_consumption_queue_up_choose_marketing layout to code: both inflate
 * overloads build the views and hand the root to bind. Bind requires a RecyclerView
 * mRvMarketingCampaign and a StatusLayout mStatusLayout below a LinearLayoutCompat root and checks
 * them in that order. It returns a holder with final references to all three views, or throws
 * naming the first id it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;

public final class ActivityConsumptionQueueUpChooseMarketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvMarketingCampaign;

  /**
   * Typed as the app's own StatusLayout, so the layout must use that class for this id, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityConsumptionQueueUpChooseMarketingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvMarketingCampaign, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvMarketingCampaign = mRvMarketingCampaign;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionQueueUpChooseMarketingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionQueueUpChooseMarketingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is resolved through R.layout, and attaching is left to the code below, so a null
    // parent is accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_consumption_queue_up_choose_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionQueueUpChooseMarketingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mRvMarketingCampaign;
      RecyclerView mRvMarketingCampaign = ViewBindings.findChildViewById(rootView, id);
      if (mRvMarketingCampaign == null) {
        break missingId;
      }

      // Reached only if mRvMarketingCampaign was found, so when both views are absent the error
      // names mRvMarketingCampaign.
      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the top view is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityConsumptionQueueUpChooseMarketingBinding((LinearLayoutCompat) rootView,
          mRvMarketingCampaign, mStatusLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
