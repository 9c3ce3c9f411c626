/*
 * Binds the course management screen: a NoScrollViewPager for page content and a DslTabLayout for
 * tabs under a LinearLayoutCompat root. inflate builds the layout and passes its root to bind.
 * bind finds both children by id and throws a NullPointerException naming whichever is absent
 * first. The caller receives both views plus the root, and the root is available as getRoot and as
 * main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.NoScrollViewPager;

public final class ActivityCourseManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NoScrollViewPager mFragmentContainer;

  @NonNull
  public final DslTabLayout mTab;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCourseManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NoScrollViewPager mFragmentContainer, @NonNull DslTabLayout mTab,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mFragmentContainer = mFragmentContainer;
    this.mTab = mTab;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs. The parent
    // still supplies layout parameters, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_course_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the error path knows which view was not found. The pager is
    // checked before the tab layout, so the pager is reported if both are missing.
    missingId: {
      id = R.id.mFragmentContainer;
      NoScrollViewPager mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCourseManagementBinding((LinearLayoutCompat) rootView, mFragmentContainer,
          mTab, main);
    }
    // Converts the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
