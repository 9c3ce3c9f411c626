/*
 * Binds the five child views of the layout_coach_schedule_item layout, rooted in a
 * ShapeConstraintLayout: a RoundImageView, a ProgressBar and three text views. Inflation always
 * goes through bind, which resolves the children by id one after another. It builds the binding
 * only once all are present, so callers can use every public field without null checks. If any
 * view is missing, bind throws a NullPointerException naming it.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import net.csdn.roundview.RoundImageView;

public final class LayoutCoachScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final ProgressBar mPgbItemProgress;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvItemProgressText;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  private LayoutCoachScheduleItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundImageView mIvCoursePic, @NonNull ProgressBar mPgbItemProgress,
      @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvItemProgressText,
      @NonNull AppCompatTextView mTvRoomName) {
    this.rootView = rootView;
    this.mIvCoursePic = mIvCoursePic;
    this.mPgbItemProgress = mPgbItemProgress;
    this.mTvCourseName = mTvCourseName;
    this.mTvItemProgressText = mTvItemProgressText;
    this.mTvRoomName = mTvRoomName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoachScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, which leaves the root detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoachScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done only by the addView below, so each call
    // adds the root to parent at most once. A true flag with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.layout_coach_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoachScheduleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // with id still set to the failing view. For example, a missing mPgbItemProgress stops the
    // search before mTvCourseName is looked up.
    missingId: {
      id = R.id.mIvCoursePic;
      RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoursePic == null) {
        break missingId;
      }

      id = R.id.mPgbItemProgress;
      ProgressBar mPgbItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (mPgbItemProgress == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      id = R.id.mTvItemProgressText;
      AppCompatTextView mTvItemProgressText = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemProgressText == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      AppCompatTextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, so a layout whose root is some other type
      // throws ClassCastException here.
      return new LayoutCoachScheduleItemBinding((ShapeConstraintLayout) rootView, mIvCoursePic,
          mPgbItemProgress, mTvCourseName, mTvItemProgressText, mTvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
