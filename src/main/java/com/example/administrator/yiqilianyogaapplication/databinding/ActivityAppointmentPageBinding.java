/*
 * Gives typed access to the appointment page layout's calendar view, tab layout, calendar image
 * and paging fragment container. inflate builds the tree from R.layout.activity_appointment_page
 * and passes it to bind. bind checks the four children in turn and throws at the first one absent.
 * The root is a LinearLayoutCompat, returned by getRoot and also held in main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.NoScrollViewPager;
import com.haibin.calendarview.CalendarView;

public final class ActivityAppointmentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final NoScrollViewPager mFragmentContainer;

  @NonNull
  public final AppCompatImageView mIvCalendar;

  @NonNull
  public final DslTabLayout mTab;

  /**
   * Same object as rootView; both come from one cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityAppointmentPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView mCalendarView, @NonNull NoScrollViewPager mFragmentContainer,
      @NonNull AppCompatImageView mIvCalendar, @NonNull DslTabLayout mTab,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mCalendarView = mCalendarView;
    this.mFragmentContainer = mFragmentContainer;
    this.mIvCalendar = mIvCalendar;
    this.mTab = mTab;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind casts; parent, when given,
    // only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_appointment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.mFragmentContainer;
      NoScrollViewPager mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mIvCalendar;
      AppCompatImageView mIvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mIvCalendar == null) {
        break missingId;
      }

      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // Cast rather than looked up, so a layout whose top element is not a LinearLayoutCompat
      // fails here with ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityAppointmentPageBinding((LinearLayoutCompat) rootView, mCalendarView,
          mFragmentContainer, mIvCalendar, mTab, main);
    }
    // Only reached after a break. For example, if mTab is absent but the other three views exist,
    // the message names mTab's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
