/*
 * Binds the seating plan screen's views, a horizontal scroll view and two RecyclerViews, to typed
 * fields on a LinearLayoutCompat root. Inflation is delegated to bind, which looks each child up
 * once, throws if one is absent and otherwise builds the holder. The root is returned by getRoot
 * and also held in main, which points to the same object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivitySeatingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView mHcvScroll;

  @NonNull
  public final RecyclerView mRvSeatingPlan;

  @NonNull
  public final RecyclerView mRvSelectPlan;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind calls this, after confirming that every child exists.
   */
  private ActivitySeatingPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView mHcvScroll, @NonNull RecyclerView mRvSeatingPlan,
      @NonNull RecyclerView mRvSelectPlan, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mHcvScroll = mHcvScroll;
    this.mRvSeatingPlan = mRvSeatingPlan;
    this.mRvSelectPlan = mRvSelectPlan;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeatingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, not the parent; the parent
    // is used only to create layout params, and attaching, if requested, follows.
    View root = inflater.inflate(R.layout.activity_seating_plan, parent, false);
    // attachToParent true with a null parent throws on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeatingPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Order of checks: scroll view, seating-plan list, select-plan list. With the scroll view
    // absent, the message names mHcvScroll even if the lists are also missing.
    missingId: {
      id = R.id.mHcvScroll;
      HorizontalScrollView mHcvScroll = ViewBindings.findChildViewById(rootView, id);
      if (mHcvScroll == null) {
        break missingId;
      }

      id = R.id.mRvSeatingPlan;
      RecyclerView mRvSeatingPlan = ViewBindings.findChildViewById(rootView, id);
      if (mRvSeatingPlan == null) {
        break missingId;
      }

      id = R.id.mRvSelectPlan;
      RecyclerView mRvSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (mRvSelectPlan == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivitySeatingPlanBinding((LinearLayoutCompat) rootView, mHcvScroll,
          mRvSeatingPlan, mRvSelectPlan, main);
    }
    // id names whichever lookup just broke out; getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
