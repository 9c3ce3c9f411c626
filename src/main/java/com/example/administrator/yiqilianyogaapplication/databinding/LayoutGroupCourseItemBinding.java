/*
 * Turns one item view into typed references: a ConstraintLayout root holding a RoundImageView, a
 * SimpleRatingBar and four AppCompatTextView children. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an existing tree to bind; both paths end in the
 * same lookup sequence. bind returns a binding only when all six ids resolve. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SimpleRatingBar;

import net.csdn.roundview.RoundImageView;

/**
 * 团操预约展示界面：item
 */
public final class LayoutGroupCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCoursePic;

  /**
   * Typed as the app's SimpleRatingBar, so whatever view carries R.id.mRabItemLevel must be that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseDifficultAndEasy;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  /**
   * Private and reached only from bind, with all six children non-null.
   */
  private LayoutGroupCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mIvCoursePic, @NonNull SimpleRatingBar mRabItemLevel,
      @NonNull AppCompatTextView mTvCoachName, @NonNull AppCompatTextView mTvCourseDifficultAndEasy,
      @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvCourseTime) {
    this.rootView = rootView;
    this.mIvCoursePic = mIvCoursePic;
    this.mRabItemLevel = mRabItemLevel;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseDifficultAndEasy = mTvCourseDifficultAndEasy;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseTime = mTvCourseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent layout params; the caller attaches it later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group_course_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupCourseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null, so if both mIvCoursePic and
      // mTvCourseTime are absent, only mIvCoursePic is reported.
      id = R.id.mIvCoursePic;
      RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoursePic == null) {
        break missingId;
      }

      id = R.id.mRabItemLevel;
      SimpleRatingBar mRabItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (mRabItemLevel == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvCourseDifficultAndEasy;
      AppCompatTextView mTvCourseDifficultAndEasy = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseDifficultAndEasy == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCourseTime;
      AppCompatTextView mTvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseTime == null) {
        break missingId;
      }

      // The cast assumes the top element is a ConstraintLayout; it runs only after all six lookups
      // have passed.
      return new LayoutGroupCourseItemBinding((ConstraintLayout) rootView, mIvCoursePic,
          mRabItemLevel, mTvCoachName, mTvCourseDifficultAndEasy, mTvCourseName, mTvCourseTime);
    }
    // id still holds the failed lookup. getResourceName gives its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
