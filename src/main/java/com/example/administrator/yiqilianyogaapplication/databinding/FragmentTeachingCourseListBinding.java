/*
 * Binds the teaching-course list layout, exposing a refresh container, a RecyclerView and a status
 * layout found under a FrameLayout root. inflate creates the tree and delegates to bind, which
 * callers may also use on a root they inflated themselves. Either route validates all three ids
 * before constructing the binding. The first id that is absent ends bind with a
 * NullPointerException naming it.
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

public final class FragmentTeachingCourseListBinding implements ViewBinding {
  /**
   * Backs getRoot. bind's cast requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvTeachingCourse;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentTeachingCourseListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTeachingCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so the value handed to bind is always the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_teaching_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingCourseListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // One labelled block serves all three lookups. Whichever findChildViewById returns null breaks
    // out with id still set to that view's id. With mRefresh and mRvTeachingCourse present and
    // mStatusLayout absent, id is R.id.mStatusLayout.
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

      return new FragmentTeachingCourseListBinding((FrameLayout) rootView, mRefresh,
          mRvTeachingCourse, mStatusLayout);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
