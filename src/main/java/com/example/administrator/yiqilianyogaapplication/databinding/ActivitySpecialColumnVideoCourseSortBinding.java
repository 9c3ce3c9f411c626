/*
 * Binds activity_special_column_video_course_sort: a LinearLayoutCompat root holding a
 * SmartRefreshLayout, a RecyclerView and a StatusLayout, all required. inflate builds the view
 * tree and delegates to bind. bind locates the three children by ID under the root, then casts the
 * root and calls the private constructor. A missing child ends bind with a NullPointerException
 * carrying the resource name of its ID.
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

public final class ActivitySpecialColumnVideoCourseSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvSortVideo;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind constructs instances, so every field here is already known to be non-null.
   */
  private ActivitySpecialColumnVideoCourseSortBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvSortVideo,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvSortVideo = mRvSortVideo;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialColumnVideoCourseSortBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params are not resolved and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialColumnVideoCourseSortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching happens
    // separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_special_column_video_course_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialColumnVideoCourseSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is mRefresh, mRvSortVideo, mStatusLayout. Example: if mRefresh exists but mRvSortVideo
    // does not, id stays R.id.mRvSortVideo and mStatusLayout is never looked up.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvSortVideo;
      RecyclerView mRvSortVideo = ViewBindings.findChildViewById(rootView, id);
      if (mRvSortVideo == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A non-LinearLayoutCompat root throws
      // ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivitySpecialColumnVideoCourseSortBinding((LinearLayoutCompat) rootView,
          mRefresh, mRvSortVideo, mStatusLayout, main);
    }
    // Only reached by a break. It names the first missing ID found in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
