/*
 * Wraps the fragment_course_ranking layout so callers reach its RecyclerView and StatusLayout
 * through typed fields instead of repeated findViewById calls. Both inflate overloads end in bind,
 * which resolves each child once, casts the root to LinearLayoutCompat and returns an immutable
 * holder. A missing child ends in an exception, so a returned binding never has a null field.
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

public final class FragmentCourseRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvCourseRanking;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentCourseRankingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvCourseRanking, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRvCourseRanking = mRvCourseRanking;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container; the caller
    // adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent rather than the new root, so bind
    // would get the wrong view; attaching separately keeps root as the layout's own top view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.mRvCourseRanking;
      RecyclerView mRvCourseRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourseRanking == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view's root is not a LinearLayoutCompat, for
      // example when bind is handed a view from a different layout.
      return new FragmentCourseRankingBinding((LinearLayoutCompat) rootView, mRvCourseRanking,
          mStatusLayout);
    }
    // id still holds the lookup that failed: if the RecyclerView is found but the StatusLayout is
    // not, this resolves R.id.mStatusLayout to a name like package:id/mStatusLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
