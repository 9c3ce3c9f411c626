/*
 * Binds the backlog layout, whose root is a LinearLayoutCompat, to typed fields for a calendar
 * view, a RecyclerView and a BacklogCalendarBackdropView. Inflation goes through the two inflate
 * overloads, which delegate to bind. bind can also be called directly on an already-inflated root.
 * It finds the three children by id, in a fixed order, and constructs the instance only if all are
 * present.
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
import com.haibin.calendarview.CalendarView;

public final class FragmentBacklogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final RecyclerView mRvMenu;

  /**
   * Despite its name this field is a BacklogCalendarBackdropView, and bind looks it up with that
   * type.
   */
  @NonNull
  public final BacklogCalendarBackdropView mTvDate;

  private FragmentBacklogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView mCalendarView, @NonNull RecyclerView mRvMenu,
      @NonNull BacklogCalendarBackdropView mTvDate) {
    this.rootView = rootView;
    this.mCalendarView = mCalendarView;
    this.mRvMenu = mRvMenu;
    this.mTvDate = mTvDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root passed to bind, typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static FragmentBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that inflate hands back the layout root. When
    // attachToParent is true, addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBacklogBinding bind(@NonNull View rootView) {
    int id;
    // On the first null result control breaks out with id holding the failed id. For example, a
    // missing mRvMenu reports mRvMenu, and mTvDate is left unsearched.
    missingId: {
      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.mRvMenu;
      RecyclerView mRvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mRvMenu == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      BacklogCalendarBackdropView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentBacklogBinding((LinearLayoutCompat) rootView, mCalendarView, mRvMenu,
          mTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
