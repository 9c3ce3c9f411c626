/*
 * Binds the views of R.layout.activity_course_time_table_manage, which has a LinearLayoutCompat
 * root, to typed fields. The inflate overloads create the tree and hand its root to bind. bind
 * looks up the CalendarView, NoScrollViewPager, image view and DslTabLayout by id and builds the
 * instance only when all four are present. Otherwise bind throws, naming the first absent id.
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

public final class ActivityCourseTimeTableManageBinding implements ViewBinding {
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
   * This refers to the root again, since bind passes the same cast view as both rootView and main.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityCourseTimeTableManageBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityCourseTimeTableManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTimeTableManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than parent;
    // the addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.activity_course_time_table_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTimeTableManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id at the failed lookup, for use in
    // the message.
    missingId: {
      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.mFragmentContainer;
      // A null here stops the chain, so mIvCalendar and mTab are not searched and the error names
      // mFragmentContainer.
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

      // The root must be a LinearLayoutCompat; any other root type fails this cast with
      // ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCourseTimeTableManageBinding((LinearLayoutCompat) rootView, mCalendarView,
          mFragmentContainer, mIvCalendar, mTab, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException carrying the resource name, for example a text
    // ending in id/mTab when that tab view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
