/*
 * Wraps the boutique course fee layout in an object with typed fields for its FrameLayout root,
 * SmartRefreshLayout, RecyclerView and StatusLayout. The inflate overloads build the view tree and
 * pass its root to bind. bind resolves mRefresh, mRvBoutiqueCourse and mStatusLayout in that order
 * and creates the instance through the private constructor only when each is found.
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

public final class FragmentBoutiqueCourseFeeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvBoutiqueCourse;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Private, so every instance comes from bind with all three children present; the fields are
   * final.
   */
  private FragmentBoutiqueCourseFeeBinding(@NonNull FrameLayout rootView,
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
  public static FragmentBoutiqueCourseFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoutiqueCourseFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent; the
    // parent only provides layout params. When attachToParent is true, the addView call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_boutique_course_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoutiqueCourseFeeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block with id still set to the failed id. If only
    // mStatusLayout is missing, both earlier lookups succeed and the message names mStatusLayout.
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

      // Throws ClassCastException here if the root view is not a FrameLayout.
      return new FragmentBoutiqueCourseFeeBinding((FrameLayout) rootView, mRefresh,
          mRvBoutiqueCourse, mStatusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
