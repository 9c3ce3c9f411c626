/*
 * Binds the private course timetable layout: a LinearLayoutCompat root holding a CalendarView, an
 * image view, a SmartRefreshLayout, a RecyclerView and a StatusLayout. inflate produces a detached
 * tree and forwards it to bind, and bind resolves the five required ids in order, returning a
 * binding only when all are found. A missing id ends in a NullPointerException carrying that id's
 * resource name, and a root of another class ends in a ClassCastException.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds view references only; reading a field performs no lookup, since every lookup happens once
 * inside bind.
 */
public final class ActivityPrivateCourseTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final AppCompatImageView mIvCalendar;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvPrivateCourseTimeTable;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityPrivateCourseTimeTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView mCalendarView, @NonNull AppCompatImageView mIvCalendar,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvPrivateCourseTimeTable,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mCalendarView = mCalendarView;
    this.mIvCalendar = mIvCalendar;
    this.mRefresh = mRefresh;
    this.mRvPrivateCourseTimeTable = mRvPrivateCourseTimeTable;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_course_time_table, parent, false);
    // attachToParent only controls this addView call; inflation above does not attach, so the view
    // is added at most once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateCourseTimeTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The calendar view is checked first, so if it and later views are absent the error names
      // R.id.mCalendarView.
      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.mIvCalendar;
      AppCompatImageView mIvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mIvCalendar == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      // Worked case: with mCalendarView, mIvCalendar and mRefresh present but this RecyclerView
      // absent, the break leaves id equal to R.id.mRvPrivateCourseTimeTable.
      id = R.id.mRvPrivateCourseTimeTable;
      RecyclerView mRvPrivateCourseTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (mRvPrivateCourseTimeTable == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityPrivateCourseTimeTableBinding((LinearLayoutCompat) rootView, mCalendarView,
          mIvCalendar, mRefresh, mRvPrivateCourseTimeTable, mStatusLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
