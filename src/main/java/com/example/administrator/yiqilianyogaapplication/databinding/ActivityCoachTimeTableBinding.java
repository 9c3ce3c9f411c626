/*
 * Wraps the activity_coach_time_table layout, giving non-null typed access to its CalendarView,
 * RecyclerView, StatusLayout and BacklogCalendarBackdropView. The inflate methods build the tree
 * and hand the root to bind. bind checks the four children in a fixed order and either constructs
 * the binding or throws, naming the first view it could not find. The fields are final, so a
 * replaced tree needs a new binding.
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
import com.example.administrator.yiqilianyogaapplication.widget.BacklogCalendarBackdropView;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.haibin.calendarview.CalendarView;

public final class ActivityCoachTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final RecyclerView mRvCoachTimeTable;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final BacklogCalendarBackdropView mTvDate;

  /**
   * Same view as rootView, exposed publicly beside getRoot.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCoachTimeTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView mCalendarView, @NonNull RecyclerView mRvCoachTimeTable,
      @NonNull StatusLayout mStatusLayout, @NonNull BacklogCalendarBackdropView mTvDate,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mCalendarView = mCalendarView;
    this.mRvCoachTimeTable = mRvCoachTimeTable;
    this.mStatusLayout = mStatusLayout;
    this.mTvDate = mTvDate;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the layout root; with attach true, LayoutInflater
    // would return the parent. The parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_coach_time_table, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned binding tied to the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachTimeTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, and a missing view breaks past the return to the throw
    // below, so id identifies the first failure. For example, if mRvCoachTimeTable is absent,
    // mCalendarView is found, id is R.id.mRvCoachTimeTable, and mStatusLayout and mTvDate are
    // never looked up.
    missingId: {
      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.mRvCoachTimeTable;
      RecyclerView mRvCoachTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (mRvCoachTimeTable == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      BacklogCalendarBackdropView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      // The root is used directly; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCoachTimeTableBinding((LinearLayoutCompat) rootView, mCalendarView,
          mRvCoachTimeTable, mStatusLayout, mTvDate, main);
    }
    // Only after a break; converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
