/*
 * Binds the today-store-sell-card layout to its one RecyclerView under a FrameLayout root. inflate
 * creates the tree from the layout resource and hands the root to bind. bind finds mRvStore by id
 * and throws with its resource name if the layout lacks it, so the returned binding always holds a
 * non-null mRvStore.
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

public final class FragmentTodayStoreSellCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRvStore;

  private FragmentTodayStoreSellCardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvStore) {
    this.rootView = rootView;
    this.mRvStore = mRvStore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayStoreSellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayStoreSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the view passed on to bind is the inflated root and
    // never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_today_store_sell_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayStoreSellCardBinding bind(@NonNull View rootView) {
    // Only one view is required, so a single lookup and an inline failure branch are enough.
    int id = R.id.mRvStore;
    RecyclerView mRvStore = ViewBindings.findChildViewById(rootView, id);
    if (mRvStore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout for this cast to succeed.
    return new FragmentTodayStoreSellCardBinding((FrameLayout) rootView, mRvStore);
  }
}
