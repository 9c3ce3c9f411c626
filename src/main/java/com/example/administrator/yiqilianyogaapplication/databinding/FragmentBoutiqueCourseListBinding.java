/*
 * Provides typed references into the boutique course list layout: the FrameLayout root, a
 * SmartRefreshLayout, a RecyclerView and a StatusLayout. Either inflate overload inflates the
 * layout and hands the root to bind. bind is also usable alone on an existing root. It checks the
 * three ids in order and throws naming the first one it cannot find, so a returned instance always
 * has all fields set.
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

public final class FragmentBoutiqueCourseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvBoutiqueCourse;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentBoutiqueCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvBoutiqueCourse,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvBoutiqueCourse = mRvBoutiqueCourse;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoutiqueCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoutiqueCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns it directly. When attaching is
    // requested, addView adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boutique_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoutiqueCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null exits the block with id naming that view. For example, a
    // missing mRefresh is reported at once and the RecyclerView and StatusLayout are not searched.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvBoutiqueCourse;
      RecyclerView mRvBoutiqueCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRvBoutiqueCourse == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException at this cast.
      return new FragmentBoutiqueCourseListBinding((FrameLayout) rootView, mRefresh,
          mRvBoutiqueCourse, mStatusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
