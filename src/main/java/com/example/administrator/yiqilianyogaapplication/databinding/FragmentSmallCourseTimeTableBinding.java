/*
 * Binds the small-course timetable layout to typed view references. Both inflate overloads build
 * the view tree from the layout resource and hand its root to bind. A caller can also pass bind an
 * already inflated root. bind finds the pull-to-refresh container, the list and the status layout
 * and keeps them in final public fields. If any of the three ids is absent, the failure comes at
 * bind time and names the id, instead of showing up later as a null field.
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

public final class FragmentSmallCourseTimeTableBinding implements ViewBinding {
  /**
   * The value getRoot returns. bind casts the view it receives to FrameLayout, so the layout's
   * root must be a FrameLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvSmallCourseTimeTable;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentSmallCourseTimeTableBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvSmallCourseTimeTable,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvSmallCourseTimeTable = mRvSmallCourseTimeTable;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards. This
    // way bind receives the layout's own root rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_small_course_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallCourseTimeTableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so breaking out of the block leaves id holding the first
    // view not found. The checks run in field order: if mRefresh exists but the list does not, the
    // message names mRvSmallCourseTimeTable.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvSmallCourseTimeTable;
      RecyclerView mRvSmallCourseTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (mRvSmallCourseTimeTable == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      return new FragmentSmallCourseTimeTableBinding((FrameLayout) rootView, mRefresh,
          mRvSmallCourseTimeTable, mStatusLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
