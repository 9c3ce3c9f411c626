/*
 * Inflates activity_choose_course_recommendation and holds typed references to its
 * LinearLayoutCompat root, the mRvCourseRecommendation RecyclerView and the mStatusLayout
 * StatusLayout. The inflate overloads build the view tree and delegate to bind. bind checks both
 * ids under the root in a fixed order before calling the private constructor. Because the
 * constructor is private, bind is the only way to get an instance, so any instance has all its
 * fields set.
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

public final class ActivityChooseCourseRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvCourseRecommendation;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityChooseCourseRecommendationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvCourseRecommendation, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvCourseRecommendation = mRvCourseRecommendation;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCourseRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCourseRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the layout's own top view even when a parent
    // is given. Attaching through addView afterwards leaves that unchanged.
    View root = inflater.inflate(R.layout.activity_choose_course_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCourseRecommendationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRvCourseRecommendation;
      RecyclerView mRvCourseRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourseRecommendation == null) {
        break missingId;
      }

      // Reached only when the list was found. If mStatusLayout is missing, id now holds
      // R.id.mStatusLayout and the message names it.
      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChooseCourseRecommendationBinding((LinearLayoutCompat) rootView,
          mRvCourseRecommendation, mStatusLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
