/*
 * Binds the activity_leave_management layout, giving typed access to a NoScrollViewPager, a
 * DslTabLayout and the root LinearLayoutCompat. inflate creates the tree, and bind looks up
 * mFragmentContainer and then mTab under the root. If either cannot be found, bind throws a
 * NullPointerException carrying the resource name of the first missing id. The class only holds
 * references; linking the tabs to the pager is left to the code that uses it.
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

public final class ActivityLeaveManagementBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it for the caller to set as content.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NoScrollViewPager mFragmentContainer;

  @NonNull
  public final DslTabLayout mTab;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Reached only from bind, once both children have been found.
   */
  private ActivityLeaveManagementBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityLeaveManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes wait until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so bind casts the right object; attachment
    // follows only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_leave_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookup order decides the reported id: with both views absent, the error names
    // mFragmentContainer.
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

      // The root is cast rather than searched for, since the child search starts at the root's
      // children; a root of another type throws ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityLeaveManagementBinding((LinearLayoutCompat) rootView, mFragmentContainer,
          mTab, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
