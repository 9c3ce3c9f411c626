/*
 * Binds the schedule header row, a LinearLayoutCompat root holding one text view per weekday, so
 * callers can set the seven day labels through fields. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves each weekday view by id and builds the binding only
 * when all seven exist. Lookups run in the alphabetical order of the field names, Friday first and
 * Wednesday last, not in weekday order, and that order decides which id the error names when
 * several are missing.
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

/**
 * <p>Function:排课头部日期的 view binding
 */
public final class LayoutRankingHeadItemBinding implements ViewBinding {
  /**
   * The header root returned by getRoot; bind casts the given view to this type, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The seven weekday fields follow alphabetical name order, matching the constructor parameters
   * and the lookups in bind; keep all three in step when adding or renaming one.
   */
  @NonNull
  public final AppCompatTextView mTvRankingHeadFriday;

  @NonNull
  public final AppCompatTextView mTvRankingHeadMonday;

  @NonNull
  public final AppCompatTextView mTvRankingHeadSaturday;

  @NonNull
  public final AppCompatTextView mTvRankingHeadSunday;

  @NonNull
  public final AppCompatTextView mTvRankingHeadThursday;

  @NonNull
  public final AppCompatTextView mTvRankingHeadTuesday;

  @NonNull
  public final AppCompatTextView mTvRankingHeadWednesday;

  /**
   * Private, and the arguments are matched by position, so swapping two AppCompatTextView
   * arguments in bind would still compile but would put each view in the wrong day's field.
   */
  private LayoutRankingHeadItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvRankingHeadFriday,
      @NonNull AppCompatTextView mTvRankingHeadMonday,
      @NonNull AppCompatTextView mTvRankingHeadSaturday,
      @NonNull AppCompatTextView mTvRankingHeadSunday,
      @NonNull AppCompatTextView mTvRankingHeadThursday,
      @NonNull AppCompatTextView mTvRankingHeadTuesday,
      @NonNull AppCompatTextView mTvRankingHeadWednesday) {
    this.rootView = rootView;
    this.mTvRankingHeadFriday = mTvRankingHeadFriday;
    this.mTvRankingHeadMonday = mTvRankingHeadMonday;
    this.mTvRankingHeadSaturday = mTvRankingHeadSaturday;
    this.mTvRankingHeadSunday = mTvRankingHeadSunday;
    this.mTvRankingHeadThursday = mTvRankingHeadThursday;
    this.mTvRankingHeadTuesday = mTvRankingHeadTuesday;
    this.mTvRankingHeadWednesday = mTvRankingHeadWednesday;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static LayoutRankingHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done separately.
    View root = inflater.inflate(R.layout.layout_ranking_head_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks for all seven day views. If only Sunday is missing, Friday, Monday and Saturday are
   * found first, then id is left at R.id.mTvRankingHeadSunday and the exception names it.
   */
  @NonNull
  public static LayoutRankingHeadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTvRankingHeadFriday;
      AppCompatTextView mTvRankingHeadFriday = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankingHeadFriday == null) {
        break missingId;
      }

      id = R.id.mTvRankingHeadMonday;
      AppCompatTextView mTvRankingHeadMonday = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankingHeadMonday == null) {
        break missingId;
      }

      id = R.id.mTvRankingHeadSaturday;
      AppCompatTextView mTvRankingHeadSaturday = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankingHeadSaturday == null) {
        break missingId;
      }

      id = R.id.mTvRankingHeadSunday;
      AppCompatTextView mTvRankingHeadSunday = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankingHeadSunday == null) {
        break missingId;
      }

      id = R.id.mTvRankingHeadThursday;
      AppCompatTextView mTvRankingHeadThursday = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankingHeadThursday == null) {
        break missingId;
      }

      id = R.id.mTvRankingHeadTuesday;
      AppCompatTextView mTvRankingHeadTuesday = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankingHeadTuesday == null) {
        break missingId;
      }

      id = R.id.mTvRankingHeadWednesday;
      AppCompatTextView mTvRankingHeadWednesday = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankingHeadWednesday == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all fields of the new binding are
      // set.
      return new LayoutRankingHeadItemBinding((LinearLayoutCompat) rootView,
          mTvRankingHeadFriday, mTvRankingHeadMonday, mTvRankingHeadSaturday,
          mTvRankingHeadSunday, mTvRankingHeadThursday, mTvRankingHeadTuesday,
          mTvRankingHeadWednesday);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
