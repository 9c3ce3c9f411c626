/*
 * Binds a fragment layout of a FrameLayout root containing a SmartRefreshLayout, a RecyclerView
 * and a StatusLayout. Both inflate overloads create the views and pass them to bind. bind looks up
 * the three ids in order and either returns a binding with all fields non-null or throws, naming
 * the first missing id.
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

public final class FragmentAppointmentPrivateCourseListBinding implements ViewBinding {
  /**
   * Inflated root view, exposed only via getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvCardOpenReminder;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentAppointmentPrivateCourseListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentAppointmentPrivateCourseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentPrivateCourseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root; the parent serves
    // only to build layout params.
    View root = inflater.inflate(R.layout.fragment_appointment_private_course_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentPrivateCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets a break carry the failing id out of the block. For
      // example, a missing mRvCardOpenReminder leaves id at R.id.mRvCardOpenReminder after
      // mRefresh was found.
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

      // The cast to FrameLayout throws ClassCastException if the layout's top view is some other
      // type.
      return new FragmentAppointmentPrivateCourseListBinding((FrameLayout) rootView, mRefresh,
          mRvCardOpenReminder, mStatusLayout);
    }
    // The exception message uses the failing id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
