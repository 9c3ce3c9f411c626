/*
 * Binds the coach-ranking layout, a FrameLayout root holding a RecyclerView and a StatusLayout, to
 * typed fields. inflate builds the tree from R.layout.fragment_coach_ranking and hands it to bind,
 * which either returns a binding with both children set or throws, naming the first missing id.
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

public final class FragmentCoachRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind; it is non-null in every constructed binding.
   */
  @NonNull
  public final RecyclerView mRvCoachRanking;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentCoachRankingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvCoachRanking, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRvCoachRanking = mRvCoachRanking;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching makes the inflater return the inflated root itself; manual
    // attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coach_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The RecyclerView id is checked before R.id.mStatusLayout, so when both views are absent the
    // message names R.id.mRvCoachRanking.
    missingId: {
      id = R.id.mRvCoachRanking;
      RecyclerView mRvCoachRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRvCoachRanking == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new FragmentCoachRankingBinding((FrameLayout) rootView, mRvCoachRanking,
          mStatusLayout);
    }
    // Resolving the id to its resource name makes the message name the view as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
