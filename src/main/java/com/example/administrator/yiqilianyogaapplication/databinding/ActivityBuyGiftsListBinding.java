/*
 * Binds the buy-gifts list layout, whose root is a LinearLayoutCompat containing a
 * SmartRefreshLayout, a RecyclerView and a StatusLayout. inflate creates the tree and passes its
 * root to bind. bind resolves the three ids in order and either builds the binding or throws
 * naming the first id that is absent. The resulting fields are final and never null.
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

public final class ActivityBuyGiftsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvBuyGifts;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * The same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so instances come only from bind once all three lookups have succeeded.
   */
  private ActivityBuyGiftsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvBuyGifts,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvBuyGifts = mRvBuyGifts;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyGiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns it rather than parent; parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_buy_gifts_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyGiftsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With mRefresh and mRvBuyGifts found but mStatusLayout missing, id ends as R.id.mStatusLayout
    // and the constructor is never reached.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvBuyGifts;
      RecyclerView mRvBuyGifts = ViewBindings.findChildViewById(rootView, id);
      if (mRvBuyGifts == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityBuyGiftsListBinding((LinearLayoutCompat) rootView, mRefresh, mRvBuyGifts,
          mStatusLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
