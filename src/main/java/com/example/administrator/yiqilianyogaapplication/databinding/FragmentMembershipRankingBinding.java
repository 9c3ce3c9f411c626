/*
 * Binds the membership ranking layout's list and status layout to final fields. inflate builds the
 * tree from fragment_membership_ranking and passes the root to bind. bind checks both children and
 * throws with the missing id's resource name if either is absent.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;

public final class FragmentMembershipRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRvMembershipRanking;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentMembershipRankingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvMembershipRanking, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRvMembershipRanking = mRvMembershipRanking;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind casts. Attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_membership_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipRankingBinding bind(@NonNull View rootView) {
    // If only mStatusLayout is missing, the first lookup succeeds, id is left at
    // R.id.mStatusLayout, and that is the name the exception reports.
    int id;
    missingId: {
      id = R.id.mRvMembershipRanking;
      RecyclerView mRvMembershipRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRvMembershipRanking == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentMembershipRankingBinding((FrameLayout) rootView, mRvMembershipRanking,
          mStatusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
