/*
 * Wraps the activity_coach_schedule layout, exposing its CalendarView, RecyclerView, StatusLayout
 * and BacklogCalendarBackdropView as non-null typed fields. The inflate overloads create the view
 * tree and pass its root to bind. bind finds the four children in order and builds the binding
 * only when all are present, otherwise it throws.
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

public final class ActivityCoachScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final RecyclerView mRvCoachSchedule;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final BacklogCalendarBackdropView mTvDate;

  /**
   * Same instance as rootView, offered as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCoachScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView mCalendarView, @NonNull RecyclerView mRvCoachSchedule,
      @NonNull StatusLayout mStatusLayout, @NonNull BacklogCalendarBackdropView mTvDate,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mCalendarView = mCalendarView;
    this.mRvCoachSchedule = mRvCoachSchedule;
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
  public static ActivityCoachScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root; an attaching inflate would return
    // the parent. Passing parent still gives fitting layout params.
    View root = inflater.inflate(R.layout.activity_coach_schedule, parent, false);
    if (attachToParent) {
      // Attaching by hand here means bind still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, and a null result breaks out of this block past the
    // return, so id holds the first absent view. For example, with mStatusLayout missing,
    // mCalendarView and mRvCoachSchedule are found, id is R.id.mStatusLayout, and mTvDate is never
    // looked up.
    missingId: {
      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.mRvCoachSchedule;
      RecyclerView mRvCoachSchedule = ViewBindings.findChildViewById(rootView, id);
      if (mRvCoachSchedule == null) {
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

      // The root is cast, not looked up; any root type other than LinearLayoutCompat throws
      // ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCoachScheduleBinding((LinearLayoutCompat) rootView, mCalendarView,
          mRvCoachSchedule, mStatusLayout, mTvDate, main);
    }
    // Runs only after a break, and names the missing view's resource in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
