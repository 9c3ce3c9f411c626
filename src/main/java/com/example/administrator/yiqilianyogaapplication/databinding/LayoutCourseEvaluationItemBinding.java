/*
 * Binds the layout_course_evaluation_item layout and holds six typed children: a RoundImageView, a
 * SimpleRatingBar and four AppCompatTextView views. Inflation always yields the layout's own root,
 * which bind searches for each id in a fixed order. The private constructor runs only after every
 * view was found. An instance is read-only, and getRoot returns the ConstraintLayout that the
 * caller attaches.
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

public final class LayoutCourseEvaluationItemBinding implements ViewBinding {
  /**
   * Private root with the concrete ConstraintLayout type; reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final AppCompatTextView mTvCourseDifficultAndEasy;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final AppCompatTextView mTvEvaluationCount;

  /**
   * Private, so bind is the only caller and no field can be null.
   */
  private LayoutCourseEvaluationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mIvCoursePic, @NonNull SimpleRatingBar mRabItemLevel,
      @NonNull AppCompatTextView mTvCourseDifficultAndEasy,
      @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvCourseTime,
      @NonNull AppCompatTextView mTvEvaluationCount) {
    this.rootView = rootView;
    this.mIvCoursePic = mIvCoursePic;
    this.mRabItemLevel = mRabItemLevel;
    this.mTvCourseDifficultAndEasy = mTvCourseDifficultAndEasy;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseTime = mTvCourseTime;
    this.mTvEvaluationCount = mTvEvaluationCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone, with no parent and no attaching; the root's size attributes are not
   * applied as layout params.
   */
  @NonNull
  public static LayoutCourseEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root. parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_course_evaluation_item, parent, false);
    // addView runs before bind. A true flag with a null parent throws NullPointerException here,
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseEvaluationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup. A failed lookup breaks out with id pointing at that
    // view, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.mIvCoursePic;
      RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoursePic == null) {
        break missingId;
      }

      id = R.id.mRabItemLevel;
      // The found view is cast to SimpleRatingBar on assignment; a view of another class with this
      // id throws ClassCastException rather than yielding null.
      SimpleRatingBar mRabItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (mRabItemLevel == null) {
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

      id = R.id.mTvEvaluationCount;
      AppCompatTextView mTvEvaluationCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvEvaluationCount == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new LayoutCourseEvaluationItemBinding((ConstraintLayout) rootView, mIvCoursePic,
          mRabItemLevel, mTvCourseDifficultAndEasy, mTvCourseName, mTvCourseTime,
          mTvEvaluationCount);
    }
    // Example: if mIvCoursePic and mRabItemLevel are found but mTvCourseDifficultAndEasy is not,
    // the message ends with its package:id/mTvCourseDifficultAndEasy name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
