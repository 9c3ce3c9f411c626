/*
 * Binds activity_consumption_queue_up_list: the inflate methods turn that layout into views, and
 * bind collects a SmartRefreshLayout, a RecyclerView and a StatusLayout from under the
 * LinearLayoutCompat root. The result is one object whose final fields give callers direct access
 * to these three views plus the root. Lookups run in the order mRefresh, mRvConsumptionQueueUp,
 * mStatusLayout. The first failure ends bind with a NullPointerException naming that id.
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

public final class ActivityConsumptionQueueUpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Never null in a returned binding, because bind breaks out before construction when a lookup
   * fails; the same holds for every public view field here.
   */
  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvConsumptionQueueUp;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityConsumptionQueueUpListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvConsumptionQueueUp,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvConsumptionQueueUp = mRvConsumptionQueueUp;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionQueueUpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionQueueUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consumption_queue_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionQueueUpListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: with mRefresh present and mRvConsumptionQueueUp absent, the break leaves id at
      // R.id.mRvConsumptionQueueUp, and mStatusLayout is never looked up.
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvConsumptionQueueUp;
      RecyclerView mRvConsumptionQueueUp = ViewBindings.findChildViewById(rootView, id);
      if (mRvConsumptionQueueUp == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityConsumptionQueueUpListBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvConsumptionQueueUp, mStatusLayout, main);
    }
    // getResourceName turns the int id into package:type/name text, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
