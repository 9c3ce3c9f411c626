/*
 * Wraps the activity_week_time_table layout: a LinearLayoutCompat root with last-week and
 * next-week ShapeTextView buttons, a StatusLayout, a PeaSmartTable and a week-time text view.
 * Instances come only from bind, called directly or through either inflate overload, because the
 * constructor is private. bind stops at the first absent id and throws, so it never returns a
 * partly filled binding.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.PeaSmartTable;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityWeekTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView mBtnLastWeek;

  @NonNull
  public final ShapeTextView mBtnNextWeek;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final PeaSmartTable mTable;

  @NonNull
  public final AppCompatTextView mTvWeekTime;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so every instance passes through the checks in bind; it stores its arguments as given
   * and does no further validation.
   */
  private ActivityWeekTimeTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView mBtnLastWeek, @NonNull ShapeTextView mBtnNextWeek,
      @NonNull StatusLayout mStatusLayout, @NonNull PeaSmartTable mTable,
      @NonNull AppCompatTextView mTvWeekTime, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnLastWeek = mBtnLastWeek;
    this.mBtnNextWeek = mBtnNextWeek;
    this.mStatusLayout = mStatusLayout;
    this.mTable = mTable;
    this.mTvWeekTime = mTvWeekTime;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is non-null it only supplies layout params here. Attaching happens in the next
    // step, once, and only when attachToParent is true; a null parent with true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_week_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekTimeTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are five lookups in order. Suppose mBtnLastWeek, mBtnNextWeek and mStatusLayout
    // resolve but mTable is absent: the break fires with id equal to R.id.mTable, mTvWeekTime is
    // never searched, and the message below names mTable.
    missingId: {
      id = R.id.mBtnLastWeek;
      ShapeTextView mBtnLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLastWeek == null) {
        break missingId;
      }

      id = R.id.mBtnNextWeek;
      ShapeTextView mBtnNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (mBtnNextWeek == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTable;
      PeaSmartTable mTable = ViewBindings.findChildViewById(rootView, id);
      if (mTable == null) {
        break missingId;
      }

      id = R.id.mTvWeekTime;
      AppCompatTextView mTvWeekTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeekTime == null) {
        break missingId;
      }

      // This casts the root itself; main and rootView in the constructor call share one object.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityWeekTimeTableBinding((LinearLayoutCompat) rootView, mBtnLastWeek,
          mBtnNextWeek, mStatusLayout, mTable, mTvWeekTime, main);
    }
    // Only reachable through a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
