/*
 * Maps the teaching-course list layout onto an object with typed fields for its FrameLayout root,
 * refresh container, RecyclerView and StatusLayout. A caller either inflates the layout through an
 * inflate overload or passes an existing root to bind. Both paths finish in bind, which resolves
 * the three children by id in a fixed order. It returns a new instance only when all three are
 * found and otherwise throws naming the first missing one.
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

public final class FragmentAppointmentTeachingCourseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvCardOpenReminder;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Private, so bind is the only way to get an instance; each field is final and assigned once
   * here.
   */
  private FragmentAppointmentTeachingCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvCardOpenReminder,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvCardOpenReminder = mRvCardOpenReminder;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentTeachingCourseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentTeachingCourseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout root itself instead of the parent.
    // Attaching is done afterwards with addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appointment_teaching_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentTeachingCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the id that was just tried. So if mRefresh is
    // absent, the exception reports mRefresh and neither later view is looked up.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvCardOpenReminder;
      RecyclerView mRvCardOpenReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardOpenReminder == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the root view bind was given is
      // some other type.
      return new FragmentAppointmentTeachingCourseListBinding((FrameLayout) rootView, mRefresh,
          mRvCardOpenReminder, mStatusLayout);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads
    // "Missing required view with ID: " followed by a name ending in id/ and the view's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
