/*
 * Binds the fragment_group_course_fee layout, a FrameLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a StatusLayout. inflate creates the tree, optionally attaches it, and passes it
 * to bind. bind finds each child once, in order, and returns a holder with all three or throws
 * naming the first id it could not find.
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

public final class FragmentGroupCourseFeeBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvGroupCourse;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Private so that a binding can only come from bind, after all lookups succeeded.
   */
  private FragmentGroupCourseFeeBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvGroupCourse,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvGroupCourse = mRvGroupCourse;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupCourseFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupCourseFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root needs attachToParent false here; the optional addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_course_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupCourseFeeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.mRefresh;
      // A null result means no view with this id exists below rootView; the break skips straight
      // to the error path.
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvGroupCourse;
      RecyclerView mRvGroupCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRvGroupCourse == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new FragmentGroupCourseFeeBinding((FrameLayout) rootView, mRefresh, mRvGroupCourse,
          mStatusLayout);
    }
    // If the refresh layout itself is missing, id is still R.id.mRefresh and neither later lookup
    // runs, so only mRefresh is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
