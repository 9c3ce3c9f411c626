/*
 * Binds the teaching-course-fee layout: a refresh container, a course list and a status layout
 * under a FrameLayout root. The inflate overloads create the tree from the layout resource and
 * pass its root to bind. bind resolves the three children in a fixed order and stores them in
 * final fields. A missing child stops bind with an exception that carries the id's resource name,
 * so no binding is ever returned with a null field.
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

public final class FragmentTeachingCourseFeeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting bind's argument, so the layout's top view must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvTeachingCourse;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentTeachingCourseFeeBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvTeachingCourse,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvTeachingCourse = mRvTeachingCourse;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachingCourseFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingCourseFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it instead. bind therefore always sees
    // the inflated root, never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teaching_course_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingCourseFeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run mRefresh, then mRvTeachingCourse, then mStatusLayout. id is updated before each
    // one, so a break leaves it naming the first absent view. For example, a layout lacking only
    // the status layout reports R.id.mStatusLayout.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvTeachingCourse;
      RecyclerView mRvTeachingCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRvTeachingCourse == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      return new FragmentTeachingCourseFeeBinding((FrameLayout) rootView, mRefresh,
          mRvTeachingCourse, mStatusLayout);
    }
    // Runs only after a break. The resource name of id makes the error readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
