/*
 * Binds a fragment layout whose FrameLayout root holds a SmartRefreshLayout, a RecyclerView and a
 * StatusLayout. inflate produces the view tree and calls bind. bind searches for the three ids in
 * a fixed order, returning a complete binding or throwing a NullPointerException that names the
 * first id it could not find.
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

public final class FragmentAppointmentGroupCourseListBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot and not otherwise exposed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvCardOpenReminder;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentAppointmentGroupCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvCardOpenReminder,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvCardOpenReminder = mRvCardOpenReminder;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentGroupCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentGroupCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout's root view; attaching to the
    // parent, if asked, happens afterwards.
    View root = inflater.inflate(R.layout.fragment_appointment_group_course_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, else NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentGroupCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so the code after the block knows which view failed. A
      // missing mRefresh stops at the first step, and the other two are never searched.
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

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentAppointmentGroupCourseListBinding((FrameLayout) rootView, mRefresh,
          mRvCardOpenReminder, mStatusLayout);
    }
    // Builds the message from the failing id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
