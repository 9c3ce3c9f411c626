/*
 * Holds the views of the layout_today_course_digest_item layout: a ConstraintLayout root, a
 * LinearLayoutCompat, an image, a progress bar, a SimpleRatingBar and seven text views. Both
 * inflate overloads end in bind, which takes mBodyLayout from the root itself. It then finds the
 * other eleven views by id in a fixed order and throws on the first one absent. Only bind calls
 * the private constructor, so every field of a returned object is non-null and belongs to the tree
 * under getRoot.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SimpleRatingBar;

public final class LayoutTodayCourseDigestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child; bind assigns it from the root cast.
   */
  @NonNull
  public final ConstraintLayout mBodyLayout;

  @NonNull
  public final AppCompatImageView mImItemType;

  @NonNull
  public final LinearLayoutCompat mLlLeftLayout;

  @NonNull
  public final ProgressBar mPgbItemProgress;

  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final AppCompatTextView mTvItemClassName;

  @NonNull
  public final AppCompatTextView mTvItemCoachName;

  @NonNull
  public final AppCompatTextView mTvItemCourseName;

  @NonNull
  public final AppCompatTextView mTvItemCourseType;

  /**
   * Declared as a plain TextView, unlike the other text fields, so the view under R.id.mTvItemFlag
   * may be any TextView subclass.
   */
  @NonNull
  public final TextView mTvItemFlag;

  @NonNull
  public final AppCompatTextView mTvItemProgressText;

  @NonNull
  public final AppCompatTextView mTvItemTime;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private LayoutTodayCourseDigestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mBodyLayout, @NonNull AppCompatImageView mImItemType,
      @NonNull LinearLayoutCompat mLlLeftLayout, @NonNull ProgressBar mPgbItemProgress,
      @NonNull SimpleRatingBar mRabItemLevel, @NonNull AppCompatTextView mTvItemClassName,
      @NonNull AppCompatTextView mTvItemCoachName, @NonNull AppCompatTextView mTvItemCourseName,
      @NonNull AppCompatTextView mTvItemCourseType, @NonNull TextView mTvItemFlag,
      @NonNull AppCompatTextView mTvItemProgressText, @NonNull AppCompatTextView mTvItemTime) {
    this.rootView = rootView;
    this.mBodyLayout = mBodyLayout;
    this.mImItemType = mImItemType;
    this.mLlLeftLayout = mLlLeftLayout;
    this.mPgbItemProgress = mPgbItemProgress;
    this.mRabItemLevel = mRabItemLevel;
    this.mTvItemClassName = mTvItemClassName;
    this.mTvItemCoachName = mTvItemCoachName;
    this.mTvItemCourseName = mTvItemCourseName;
    this.mTvItemCourseType = mTvItemCourseType;
    this.mTvItemFlag = mTvItemFlag;
    this.mTvItemProgressText = mTvItemProgressText;
    this.mTvItemTime = mTvItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayCourseDigestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayCourseDigestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root during inflation. When
    // attachToParent is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_today_course_digest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayCourseDigestItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-child check and never reaches the break.
      ConstraintLayout mBodyLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and each overwrites id first, so when several views are missing
      // the earliest in the sequence is reported. With mImItemType present and mLlLeftLayout
      // absent, the message names mLlLeftLayout even if later views are also missing.
      id = R.id.mImItemType;
      AppCompatImageView mImItemType = ViewBindings.findChildViewById(rootView, id);
      if (mImItemType == null) {
        break missingId;
      }

      id = R.id.mLlLeftLayout;
      LinearLayoutCompat mLlLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLlLeftLayout == null) {
        break missingId;
      }

      id = R.id.mPgbItemProgress;
      ProgressBar mPgbItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (mPgbItemProgress == null) {
        break missingId;
      }

      id = R.id.mRabItemLevel;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the break.
      SimpleRatingBar mRabItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (mRabItemLevel == null) {
        break missingId;
      }

      id = R.id.mTvItemClassName;
      AppCompatTextView mTvItemClassName = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemClassName == null) {
        break missingId;
      }

      id = R.id.mTvItemCoachName;
      AppCompatTextView mTvItemCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemCoachName == null) {
        break missingId;
      }

      id = R.id.mTvItemCourseName;
      AppCompatTextView mTvItemCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemCourseName == null) {
        break missingId;
      }

      id = R.id.mTvItemCourseType;
      AppCompatTextView mTvItemCourseType = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemCourseType == null) {
        break missingId;
      }

      id = R.id.mTvItemFlag;
      TextView mTvItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemFlag == null) {
        break missingId;
      }

      id = R.id.mTvItemProgressText;
      AppCompatTextView mTvItemProgressText = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemProgressText == null) {
        break missingId;
      }

      id = R.id.mTvItemTime;
      AppCompatTextView mTvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemTime == null) {
        break missingId;
      }

      return new LayoutTodayCourseDigestItemBinding((ConstraintLayout) rootView, mBodyLayout,
          mImItemType, mLlLeftLayout, mPgbItemProgress, mRabItemLevel, mTvItemClassName,
          mTvItemCoachName, mTvItemCourseName, mTvItemCourseType, mTvItemFlag, mTvItemProgressText,
          mTvItemTime);
    }
    // Reached only through a break; getResourceName turns the int id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
