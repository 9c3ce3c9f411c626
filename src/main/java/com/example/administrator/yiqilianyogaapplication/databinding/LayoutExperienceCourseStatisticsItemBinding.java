/*
 * Binds the eight text views of the layout_experience_course_statistics_item resource, whose root
 * is a ShadowLayout, into a single holder object. The inflate overloads create the tree and hand
 * its root to bind. bind resolves each text view by id, stops at the first one that is missing,
 * and otherwise builds the holder with all of them. After that, code fills the text views through
 * the public fields and places getRoot into a container.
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
import com.lihang.ShadowLayout;

/**
 * Only bind calls the private constructor, so every holder has all eight views present.
 */
public final class LayoutExperienceCourseStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView mTvAmount;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvContactInformation;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvPayStatus;

  @NonNull
  public final AppCompatTextView mTvPayTime;

  private LayoutExperienceCourseStatisticsItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView mTvAmount, @NonNull AppCompatTextView mTvCoachName,
      @NonNull AppCompatTextView mTvContactInformation, @NonNull AppCompatTextView mTvCourseName,
      @NonNull AppCompatTextView mTvCourseTime, @NonNull AppCompatTextView mTvMemberName,
      @NonNull AppCompatTextView mTvPayStatus, @NonNull AppCompatTextView mTvPayTime) {
    this.rootView = rootView;
    this.mTvAmount = mTvAmount;
    this.mTvCoachName = mTvCoachName;
    this.mTvContactInformation = mTvContactInformation;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseTime = mTvCourseTime;
    this.mTvMemberName = mTvMemberName;
    this.mTvPayStatus = mTvPayStatus;
    this.mTvPayTime = mTvPayTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExperienceCourseStatisticsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExperienceCourseStatisticsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by hand below,
    // so bind always receives the inflated ShadowLayout root and never the parent.
    View root = inflater.inflate(R.layout.layout_experience_course_statistics_item, parent, false);
    // A null parent combined with attachToParent true fails with a NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExperienceCourseStatisticsItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup. For example, with mTvAmount present but mTvCoachName
      // missing, id holds R.id.mTvCoachName when the exception is thrown.
      id = R.id.mTvAmount;
      AppCompatTextView mTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvAmount == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvContactInformation;
      AppCompatTextView mTvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (mTvContactInformation == null) {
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

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvPayStatus;
      AppCompatTextView mTvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvPayStatus == null) {
        break missingId;
      }

      id = R.id.mTvPayTime;
      AppCompatTextView mTvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvPayTime == null) {
        break missingId;
      }

      // The cast to ShadowLayout happens last, so a root of another type passes all eight lookups
      // and then throws ClassCastException.
      return new LayoutExperienceCourseStatisticsItemBinding((ShadowLayout) rootView, mTvAmount,
          mTvCoachName, mTvContactInformation, mTvCourseName, mTvCourseTime, mTvMemberName,
          mTvPayStatus, mTvPayTime);
    }
    // The message is built from the resource name of the failed id, so it reads as the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
