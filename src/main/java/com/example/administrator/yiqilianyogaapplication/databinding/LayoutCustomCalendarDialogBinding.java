/*
 * Inflates or wraps the layout_custom_calendar_dialog view tree and keeps typed references to its
 * LinearLayoutCompat root, a CalendarView, two AppCompatImageViews and an AppCompatTextView. Both
 * inflate overloads route into bind, which alone calls the private constructor, so an instance
 * exists only once all five references are non-null. bind resolves the children by id in field
 * order and stops at the first missing one with a NullPointerException that carries its resource
 * name.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.haibin.calendarview.CalendarView;

public final class LayoutCustomCalendarDialogBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as LinearLayoutCompat so callers can use that type without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView mCalendar;

  @NonNull
  public final AppCompatImageView mIvLast;

  @NonNull
  public final AppCompatImageView mIvNext;

  @NonNull
  public final AppCompatTextView mTvCalendar;

  private LayoutCustomCalendarDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView mCalendar, @NonNull AppCompatImageView mIvLast,
      @NonNull AppCompatImageView mIvNext, @NonNull AppCompatTextView mTvCalendar) {
    this.rootView = rootView;
    this.mCalendar = mCalendar;
    this.mIvLast = mIvLast;
    this.mIvNext = mIvNext;
    this.mTvCalendar = mTvCalendar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated standalone, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below so bind
    // always receives the inflated root itself. A true flag with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.layout_custom_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCalendarDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mCalendar;
      CalendarView mCalendar = ViewBindings.findChildViewById(rootView, id);
      // Lookups run mCalendar, mIvLast, mIvNext, mTvCalendar; the first null breaks out with id
      // unchanged. Example: with mIvLast and mTvCalendar both absent, the message names only
      // mIvLast and mIvNext is never searched.
      if (mCalendar == null) {
        break missingId;
      }

      id = R.id.mIvLast;
      AppCompatImageView mIvLast = ViewBindings.findChildViewById(rootView, id);
      if (mIvLast == null) {
        break missingId;
      }

      id = R.id.mIvNext;
      AppCompatImageView mIvNext = ViewBindings.findChildViewById(rootView, id);
      if (mIvNext == null) {
        break missingId;
      }

      id = R.id.mTvCalendar;
      AppCompatTextView mTvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mTvCalendar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new LayoutCustomCalendarDialogBinding((LinearLayoutCompat) rootView, mCalendar, mIvLast,
          mIvNext, mTvCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
