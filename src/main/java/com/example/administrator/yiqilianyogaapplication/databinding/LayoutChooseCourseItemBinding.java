/*
 * Gives typed access to a course item: a rounded course picture, a selection image and the course
 * name text. The inflate overloads build the view tree and pass its root to bind. bind finds the
 * three children in a fixed order and returns a holder whose final fields point into that one
 * tree, or throws naming the first child it could not find.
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

public final class LayoutChooseCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final AppCompatImageView mIvSelectPic;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  private LayoutChooseCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mIvCoursePic, @NonNull AppCompatImageView mIvSelectPic,
      @NonNull AppCompatTextView mTvCourseName) {
    this.rootView = rootView;
    this.mIvCoursePic = mIvCoursePic;
    this.mIvSelectPic = mIvSelectPic;
    this.mTvCourseName = mTvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root for bind; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_choose_course_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvCoursePic;
      RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoursePic == null) {
        break missingId;
      }

      id = R.id.mIvSelectPic;
      AppCompatImageView mIvSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelectPic == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new LayoutChooseCourseItemBinding((ConstraintLayout) rootView, mIvCoursePic,
          mIvSelectPic, mTvCourseName);
    }
    // Only a break reaches here, so id is the failed lookup's id. For example, a missing
    // mIvCoursePic is reported even if the other two views are also absent, because it is searched
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
