/*
 * Binds the boutique course timetable layout to typed fields for its FrameLayout root, refresh
 * container, timetable RecyclerView and StatusLayout. Callers reach bind either through the
 * inflate overloads or directly with an inflated root. bind looks up mRefresh, then
 * mRvBoutiqueCourseTimeTable, then mStatusLayout. It builds the instance only if all three exist
 * and otherwise throws naming the first absent id.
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

public final class FragmentBoutiqueCourseTimeTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvBoutiqueCourseTimeTable;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Only bind reaches this constructor, so the final fields are never null once an instance
   * exists.
   */
  private FragmentBoutiqueCourseTimeTableBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh,
      @NonNull RecyclerView mRvBoutiqueCourseTimeTable, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvBoutiqueCourseTimeTable = mRvBoutiqueCourseTimeTable;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoutiqueCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoutiqueCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent. The separate
    // addView then attaches it, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_boutique_course_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoutiqueCourseTimeTableBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup. For example, if the timetable RecyclerView is
    // absent, the message names mRvBoutiqueCourseTimeTable.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvBoutiqueCourseTimeTable;
      RecyclerView mRvBoutiqueCourseTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (mRvBoutiqueCourseTimeTable == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new FragmentBoutiqueCourseTimeTableBinding((FrameLayout) rootView, mRefresh,
          mRvBoutiqueCourseTimeTable, mStatusLayout);
    }
    // getResourceName gives the package-qualified name of the missing id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
