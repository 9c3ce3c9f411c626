/*
 * Holds typed references to the two children of the activity_membership_source_page layout, a
 * NoScrollViewPager and a DslTabLayout, under a LinearLayoutCompat root. inflate creates the tree
 * and bind checks the pager first and the tab layout second, so a tree missing both reports the
 * pager's id.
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

public final class ActivityMembershipSourcePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NoScrollViewPager mFragmentContainer;

  @NonNull
  public final DslTabLayout mTab;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityMembershipSourcePageBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityMembershipSourcePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards only when asked, which keeps root as the layout's
   * own top view; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMembershipSourcePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_membership_source_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipSourcePageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.mFragmentContainer;
      // Searches only below rootView; the cast to NoScrollViewPager happens at this assignment, so
      // a view of another class with this id throws ClassCastException.
      NoScrollViewPager mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // Runs only after both children are found, and main and the root field end up as the same
      // object.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMembershipSourcePageBinding((LinearLayoutCompat) rootView,
          mFragmentContainer, mTab, main);
    }
    // id holds the id of the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
