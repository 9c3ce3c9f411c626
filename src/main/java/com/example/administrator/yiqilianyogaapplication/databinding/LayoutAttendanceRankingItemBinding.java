/*
 * Wraps an inflated attendance-ranking row whose root is a ShapeLinearLayout and exposes three
 * text views as final fields. Inflating and binding are split so a caller can either inflate new
 * views or bind a root it already has; both inflate overloads finish in bind. bind looks up each
 * child under the root, fails fast on the first one absent, and only then calls the private
 * constructor, so a returned binding never holds a null view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutAttendanceRankingItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView mTvAttendanceCount;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvRanking;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private LayoutAttendanceRankingItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView mTvAttendanceCount, @NonNull AppCompatTextView mTvCoachName,
      @NonNull AppCompatTextView mTvRanking) {
    this.rootView = rootView;
    this.mTvAttendanceCount = mTvAttendanceCount;
    this.mTvCoachName = mTvCoachName;
    this.mTvRanking = mTvRanking;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttendanceRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttendanceRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; attaching happens below only
    // when asked, and needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_attendance_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttendanceRankingItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing, only the first checked
      // (mTvAttendanceCount, then mTvCoachName, then mTvRanking) is named in the exception.
      id = R.id.mTvAttendanceCount;
      AppCompatTextView mTvAttendanceCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvAttendanceCount == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvRanking;
      AppCompatTextView mTvRanking = ViewBindings.findChildViewById(rootView, id);
      if (mTvRanking == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ShapeLinearLayout.
      return new LayoutAttendanceRankingItemBinding((ShapeLinearLayout) rootView,
          mTvAttendanceCount, mTvCoachName, mTvRanking);
    }
    // id names the child that was not found, e.g. R.id.mTvRanking when the first two lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
