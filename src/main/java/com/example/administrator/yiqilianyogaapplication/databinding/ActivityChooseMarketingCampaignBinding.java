/*
 * Binds the marketing-campaign chooser layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind checks the campaign recycler first and the status layout second,
 * then wraps them together with the root. Because the lookups stop at the first absent view, the
 * exception always names the earliest missing id in that order.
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

public final class ActivityChooseMarketingCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvMarketingCampaign;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityChooseMarketingCampaignBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityChooseMarketingCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMarketingCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes the layout params; adding happens below, and only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_choose_marketing_campaign, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at addView, so callers must pass a parent in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMarketingCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mRvMarketingCampaign;
      RecyclerView mRvMarketingCampaign = ViewBindings.findChildViewById(rootView, id);
      // The break leaves id set to the recycler's id; if it is found but the status layout is not,
      // id has already moved on, so that later id is reported.
      if (mRvMarketingCampaign == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; another root type fails this cast before any
      // binding is built.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChooseMarketingCampaignBinding((LinearLayoutCompat) rootView,
          mRvMarketingCampaign, mStatusLayout, main);
    }
    // Runs only after a break, turning the recorded id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
