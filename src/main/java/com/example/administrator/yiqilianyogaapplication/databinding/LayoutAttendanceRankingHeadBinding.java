/*
 * Wraps an inflated attendance-ranking head layout whose root is a ShapeLinearLayout and exposes
 * its two text views as final fields. Both inflate overloads end in bind, which is the only code
 * that builds an instance, so every public path checks that each child exists first. Callers
 * either inflate fresh views or hand an existing root to bind, then read the fields or getRoot.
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

public final class LayoutAttendanceRankingHeadBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView mTvAttendanceCount;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  /**
   * Private and reached only from bind, so no binding can hold a null child view.
   */
  private LayoutAttendanceRankingHeadBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView mTvAttendanceCount, @NonNull AppCompatTextView mTvCoachName) {
    this.rootView = rootView;
    this.mTvAttendanceCount = mTvAttendanceCount;
    this.mTvCoachName = mTvCoachName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttendanceRankingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttendanceRankingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the inflater build layout params from parent while
    // the add waits for the next step; attachToParent true with a null parent makes parent.addView
    // throw.
    View root = inflater.inflate(R.layout.layout_attendance_ranking_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttendanceRankingHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a ShapeLinearLayout.
      return new LayoutAttendanceRankingHeadBinding((ShapeLinearLayout) rootView,
          mTvAttendanceCount, mTvCoachName);
    }
    // Example: if mTvAttendanceCount is found but mTvCoachName is not, id still holds
    // R.id.mTvCoachName, so the message carries that entry's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
