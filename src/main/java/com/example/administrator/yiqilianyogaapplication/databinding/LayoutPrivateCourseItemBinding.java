/*
 * Binds the six child views of the private course item layout, rooted in a ConstraintLayout, to
 * typed final fields. These are a round course image, a SimpleRatingBar from the app's widget
 * package and four text views. Inflation goes through inflate, which always ends in bind. bind
 * resolves each child by id in field order and returns only when all six are found, otherwise
 * throwing with the name of the first missing id. A binding can also be made from an already
 * inflated view by calling bind directly.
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

import net.csdn.roundview.CircleImageView;

public final class LayoutPrivateCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvCoursePic;

  /**
   * The lookup below returns the view under this id cast to SimpleRatingBar, so a view of a
   * different class under that id fails with ClassCastException at the assignment.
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

  private LayoutPrivateCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvCoursePic, @NonNull SimpleRatingBar mRabItemLevel,
      @NonNull AppCompatTextView mTvCoachName,
      @NonNull AppCompatTextView mTvCourseDifficultAndEasy,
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
  public static LayoutPrivateCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_private_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateCourseItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Example: with mIvCoursePic present and mRabItemLevel absent, id is R.id.mRabItemLevel when
    // the block breaks. The message names that id, and the four text views are never looked up.
    missingId: {
      id = R.id.mIvCoursePic;
      CircleImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutPrivateCourseItemBinding((ConstraintLayout) rootView, mIvCoursePic,
          mRabItemLevel, mTvCoachName, mTvCourseDifficultAndEasy, mTvCourseName, mTvCourseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
