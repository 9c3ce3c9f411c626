/*
 * Gives typed access to a recommended-course item: a choose image, a rounded course picture and
 * the course name text. The inflate overloads create the view tree and forward its root to bind.
 * bind resolves the children in the order choose image, picture, name and either builds the holder
 * or throws for the first child that is missing.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.RoundImageView;

public final class LayoutChooseCourseRecommendationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvChoose;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  private LayoutChooseCourseRecommendationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvChoose, @NonNull RoundImageView mIvCoursePic,
      @NonNull AppCompatTextView mTvCourseName) {
    this.rootView = rootView;
    this.mIvChoose = mIvChoose;
    this.mIvCoursePic = mIvCoursePic;
    this.mTvCourseName = mTvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCourseRecommendationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCourseRecommendationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root. The parent, if
    // given, still supplies layout params, and attaching is done below only on request.
    View root = inflater.inflate(R.layout.layout_choose_course_recommendation_item, parent, false);
    // When this flag is true the parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCourseRecommendationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvChoose;
      AppCompatImageView mIvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIvChoose == null) {
        break missingId;
      }

      id = R.id.mIvCoursePic;
      RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoursePic == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; the child fields
      // are not affected by that type.
      return new LayoutChooseCourseRecommendationItemBinding((ConstraintLayout) rootView, mIvChoose,
          mIvCoursePic, mTvCourseName);
    }
    // id names the first lookup that returned null. With mIvChoose present but mIvCoursePic
    // missing, the message names mIvCoursePic and mTvCourseName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
