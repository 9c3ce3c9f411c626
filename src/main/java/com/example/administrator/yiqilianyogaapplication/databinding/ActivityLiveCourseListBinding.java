/*
 * Binds the activity_live_course_list layout: a SmartRefreshLayout, a RecyclerView, a StatusLayout
 * and the root LinearLayoutCompat. Either inflate overload produces the tree and passes it to
 * bind. bind looks up mRefresh, mRvLiveList and mStatusLayout in that order and throws a
 * NullPointerException naming the first absent id. The result only stores references; filling the
 * list or switching status states belongs to the caller.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLiveCourseListBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvLiveList;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so a binding can only come from bind with all three children already found.
   */
  private ActivityLiveCourseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvLiveList,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvLiveList = mRvLiveList;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root and not parent reaches bind; attaching follows only
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_live_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCourseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Three lookups in field order; for example, a tree lacking only mStatusLayout passes the
    // first two checks and reports the mStatusLayout id.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvLiveList;
      RecyclerView mRvLiveList = ViewBindings.findChildViewById(rootView, id);
      if (mRvLiveList == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      // The lookup's generic result takes its type from this variable, so a view with this id but
      // another type throws ClassCastException rather than NullPointerException.
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, since ViewBindings.findChildViewById searches only below the
      // root.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityLiveCourseListBinding((LinearLayoutCompat) rootView, mRefresh, mRvLiveList,
          mStatusLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
