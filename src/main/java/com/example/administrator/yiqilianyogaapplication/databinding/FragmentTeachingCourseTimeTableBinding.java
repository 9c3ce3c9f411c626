/*
 * Binds the teaching-course timetable layout to its refresh container, timetable list and status
 * layout, held in final fields next to a FrameLayout root. Each inflate overload inflates the
 * layout resource and returns bind's result, and bind can also be called on an existing root. bind
 * searches for the three children in order and builds the binding only when every one is found.
 * Otherwise it throws with the missing id's resource name.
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

public final class FragmentTeachingCourseTimeTableBinding implements ViewBinding {
  /**
   * What getRoot returns. bind casts its argument to FrameLayout, so the layout's outermost view
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvTeachingCourseTimeTable;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentTeachingCourseTimeTableBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvTeachingCourseTimeTable,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvTeachingCourseTimeTable = mRvTeachingCourseTimeTable;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachingCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps bind's input as the layout
    // root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_teaching_course_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingCourseTimeTableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is assigned before each search, so leaving the block by break carries the id of the first
    // view not found. For example, a missing timetable list breaks out with id equal to
    // R.id.mRvTeachingCourseTimeTable, and mStatusLayout is never searched for.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvTeachingCourseTimeTable;
      RecyclerView mRvTeachingCourseTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (mRvTeachingCourseTimeTable == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      return new FragmentTeachingCourseTimeTableBinding((FrameLayout) rootView, mRefresh,
          mRvTeachingCourseTimeTable, mStatusLayout);
    }
    // Only reached after a break. The resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
