/*
 * Binds the fragment_group_course_time_table layout, a FrameLayout root holding a
 * SmartRefreshLayout, a RecyclerView and a StatusLayout. inflate builds the view tree and hands it
 * to bind, which finds the children in a fixed order and builds the holder only when every one is
 * present. A missing child stops the search and raises a NullPointerException carrying its
 * resource name, so callers never see a partially filled binding.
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

public final class FragmentGroupCourseTimeTableBinding implements ViewBinding {
  /**
   * Private; getRoot is the only access and returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvGroupCourseTimeTable;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Private, so bind is the sole creator, after it has null-checked all three child views.
   */
  private FragmentGroupCourseTimeTableBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvGroupCourseTimeTable,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvGroupCourseTimeTable = mRvGroupCourseTimeTable;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; addView then
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_course_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupCourseTimeTableBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.mRefresh;
      // Lookup order is mRefresh, mRvGroupCourseTimeTable, mStatusLayout; the first null jumps to
      // the error path and skips the remaining lookups.
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvGroupCourseTimeTable;
      RecyclerView mRvGroupCourseTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (mRvGroupCourseTimeTable == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a FrameLayout.
      return new FragmentGroupCourseTimeTableBinding((FrameLayout) rootView, mRefresh,
          mRvGroupCourseTimeTable, mStatusLayout);
    }
    // If only the StatusLayout is absent, id holds R.id.mStatusLayout here, and getResourceName
    // turns it into a name of the form package:id/mStatusLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
