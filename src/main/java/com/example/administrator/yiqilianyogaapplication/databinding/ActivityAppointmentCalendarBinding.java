/*
 * Gives typed access to the appointment calendar screen's views. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing root to bind. Both paths end in bind,
 * which looks up eleven child views by id in a fixed order and builds the holder only once all of
 * them are present. The constructor just stores its arguments, so every public field is non-null
 * and never changes after construction. The root layout is kept twice: privately for getRoot and
 * publicly as main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.haibin.calendarview.CalendarView;
import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;

public final class ActivityAppointmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final AppCompatImageView mIvLastMonth;

  @NonNull
  public final AppCompatImageView mIvNextMonth;

  @NonNull
  public final AppCompatImageView mIvPeopleIcon;

  @NonNull
  public final AppCompatImageView mIvTopBg;

  @NonNull
  public final RecyclerView mRvAppointmentCalendar;

  @NonNull
  public final ShadowLayout mSlCalendarBody;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCalendarClass;

  @NonNull
  public final AppCompatTextView mTvCalendarClockIn;

  @NonNull
  public final AppCompatTextView mTvCalendarTime;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so instances exist only through bind, which ensures each argument was found before
   * this runs.
   */
  private ActivityAppointmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView mCalendarView, @NonNull AppCompatImageView mIvLastMonth,
      @NonNull AppCompatImageView mIvNextMonth, @NonNull AppCompatImageView mIvPeopleIcon,
      @NonNull AppCompatImageView mIvTopBg, @NonNull RecyclerView mRvAppointmentCalendar,
      @NonNull ShadowLayout mSlCalendarBody, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCalendarClass, @NonNull AppCompatTextView mTvCalendarClockIn,
      @NonNull AppCompatTextView mTvCalendarTime, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mCalendarView = mCalendarView;
    this.mIvLastMonth = mIvLastMonth;
    this.mIvNextMonth = mIvNextMonth;
    this.mIvPeopleIcon = mIvPeopleIcon;
    this.mIvTopBg = mIvTopBg;
    this.mRvAppointmentCalendar = mRvAppointmentCalendar;
    this.mSlCalendarBody = mSlCalendarBody;
    this.mTitleBar = mTitleBar;
    this.mTvCalendarClass = mTvCalendarClass;
    this.mTvCalendarClockIn = mTvCalendarClockIn;
    this.mTvCalendarTime = mTvCalendarTime;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the returned root is detached and the caller
   * must place it, for example as an activity's content.
   */
  @NonNull
  public static ActivityAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root and bind searches the
    // right tree. A non-null parent only contributes layout parameters, and the add happens below.
    View root = inflater.inflate(R.layout.activity_appointment_calendar, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentCalendarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in declaration order and stop at the first null, so the error names only the
    // earliest missing view. If both mIvTopBg and mTitleBar were absent, the message would cite
    // mIvTopBg.
    missingId: {
      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.mIvLastMonth;
      AppCompatImageView mIvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (mIvLastMonth == null) {
        break missingId;
      }

      id = R.id.mIvNextMonth;
      AppCompatImageView mIvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (mIvNextMonth == null) {
        break missingId;
      }

      id = R.id.mIvPeopleIcon;
      AppCompatImageView mIvPeopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvPeopleIcon == null) {
        break missingId;
      }

      id = R.id.mIvTopBg;
      AppCompatImageView mIvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopBg == null) {
        break missingId;
      }

      id = R.id.mRvAppointmentCalendar;
      RecyclerView mRvAppointmentCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mRvAppointmentCalendar == null) {
        break missingId;
      }

      id = R.id.mSlCalendarBody;
      ShadowLayout mSlCalendarBody = ViewBindings.findChildViewById(rootView, id);
      if (mSlCalendarBody == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCalendarClass;
      AppCompatTextView mTvCalendarClass = ViewBindings.findChildViewById(rootView, id);
      if (mTvCalendarClass == null) {
        break missingId;
      }

      id = R.id.mTvCalendarClockIn;
      AppCompatTextView mTvCalendarClockIn = ViewBindings.findChildViewById(rootView, id);
      if (mTvCalendarClockIn == null) {
        break missingId;
      }

      id = R.id.mTvCalendarTime;
      AppCompatTextView mTvCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCalendarTime == null) {
        break missingId;
      }

      // The root is cast twice, once for main and once for the private field, so both refer to the
      // same ConstraintLayout. A layout whose root is another type fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityAppointmentCalendarBinding((ConstraintLayout) rootView, mCalendarView,
          mIvLastMonth, mIvNextMonth, mIvPeopleIcon, mIvTopBg, mRvAppointmentCalendar,
          mSlCalendarBody, mTitleBar, mTvCalendarClass, mTvCalendarClockIn, mTvCalendarTime, main);
    }
    // id still holds the last value assigned before the break, which is why each lookup sets it
    // first. getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
