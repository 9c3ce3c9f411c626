/*
 * Binds the group discount list layout, whose LinearLayoutCompat root holds a SmartRefreshLayout,
 * a RecyclerView and a StatusLayout, to non-null fields. inflate creates the view tree from
 * R.layout.activity_group_discount_list and passes it to bind. bind checks the three children in
 * order and either builds the instance or throws naming the first one missing. The class keeps
 * nothing else, so adapters, refresh listeners and status changes are wired up by the caller.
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

public final class ActivityGroupDiscountListBinding implements ViewBinding {
  /**
   * Unlike the other screens, this root is a LinearLayoutCompat. getRoot and main both return this
   * same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvGroupDiscount;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityGroupDiscountListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvGroupDiscount,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvGroupDiscount = mRvGroupDiscount;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no container layout params, for the caller to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is handled by the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.activity_group_discount_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. If bind then throws, the view remains added
      // to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDiscountListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw below with id still set to that lookup, so only the first
    // missing child is reported.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      // Reached only when mRefresh was found; the RecyclerView is looked up by id anywhere below
      // the root, not necessarily inside the refresh layout.
      id = R.id.mRvGroupDiscount;
      RecyclerView mRvGroupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mRvGroupDiscount == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Cast without a check: a root of another type throws ClassCastException here, even after
      // all three children were found.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityGroupDiscountListBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvGroupDiscount, mStatusLayout, main);
    }
    // Converts the failed id into a name such as one ending in id/mStatusLayout for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
