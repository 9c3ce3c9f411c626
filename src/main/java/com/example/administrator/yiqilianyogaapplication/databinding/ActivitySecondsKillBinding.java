/*
 * Gives typed access to the seconds-kill list screen: a SmartRefreshLayout, the RecyclerView it
 * holds, and a StatusLayout, all under a LinearLayoutCompat root. Callers inflate, or bind an
 * already inflated view; bind resolves each child one time and either throws on the first missing
 * ID or returns an immutable binding. getRoot and main expose the same root view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySecondsKillBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvSecondsKill;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private; bind is the only caller and guarantees that no argument is null.
   */
  private ActivitySecondsKillBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvSecondsKill,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvSecondsKill = mRvSecondsKill;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondsKillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondsKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is false so bind gets the layout root, and
    // adding to the parent happens next when asked.
    View root = inflater.inflate(R.layout.activity_seconds_kill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondsKillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Checked in order refresh layout, list, status layout; only the first gap is reported, so a
    // missing mRefresh hides any later ones.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvSecondsKill;
      RecyclerView mRvSecondsKill = ViewBindings.findChildViewById(rootView, id);
      if (mRvSecondsKill == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root isn't a LinearLayoutCompat; main and rootView
      // both receive this same view.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivitySecondsKillBinding((LinearLayoutCompat) rootView, mRefresh, mRvSecondsKill,
          mStatusLayout, main);
    }
    // Entered only via break; id is the ID whose lookup returned null, so a missing status layout
    // gives a name ending id/mStatusLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
