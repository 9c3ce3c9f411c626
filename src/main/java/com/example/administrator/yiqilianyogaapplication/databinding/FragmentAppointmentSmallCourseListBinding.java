/*
 * Turns the small-course list layout into one object holding typed references to its FrameLayout
 * root, its SmartRefreshLayout, its RecyclerView and its StatusLayout. Both inflate methods end in
 * bind. Code that already has an inflated root can call bind directly. bind finds each child by id
 * and builds the object through the private constructor, so an instance exists only once all three
 * children have been found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppointmentSmallCourseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvCardOpenReminder;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentAppointmentSmallCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvCardOpenReminder,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvCardOpenReminder = mRvCardOpenReminder;
    this.mStatusLayout = mStatusLayout;
  }

  /**
   * Returns the same FrameLayout that bind received, typed more narrowly than the interface
   * requires, so callers can add it to a parent or return it as the content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentSmallCourseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentSmallCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is requested, so inflate
    // returns the layout's own root and not the parent; the parent only supplies layout params.
    // Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_appointment_small_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentSmallCourseListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first lookup that returns null, and id still holds that
    // view's id. For example, if the RecyclerView is absent, the message names mRvCardOpenReminder
    // and mStatusLayout is never searched.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvCardOpenReminder;
      RecyclerView mRvCardOpenReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardOpenReminder == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentAppointmentSmallCourseListBinding((FrameLayout) rootView, mRefresh,
          mRvCardOpenReminder, mStatusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
