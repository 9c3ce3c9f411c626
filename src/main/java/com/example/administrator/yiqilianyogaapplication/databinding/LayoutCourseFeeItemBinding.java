/*
 * Ties the layout_course_fee_item layout to typed references for its ConstraintLayout root and
 * seven child views: a course picture, the mIvGo image, a SimpleRatingBar and four text views.
 * Either inflate overload builds the view tree and hands its root to bind. bind resolves the
 * children by id and returns an instance only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. The fields are final and assigned once in the private
 * constructor, so a binding always refers to the views of one inflated tree.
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
import com.example.administrator.yiqilianyogaapplication.widget.SimpleRatingBar;

import net.csdn.roundview.RoundImageView;

public final class LayoutCourseFeeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final AppCompatImageView mIvGo;

  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final AppCompatTextView mTvCoachNumber;

  @NonNull
  public final AppCompatTextView mTvCourseDifficultAndEasy;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private LayoutCourseFeeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mIvCoursePic, @NonNull AppCompatImageView mIvGo,
      @NonNull SimpleRatingBar mRabItemLevel, @NonNull AppCompatTextView mTvCoachNumber,
      @NonNull AppCompatTextView mTvCourseDifficultAndEasy, @NonNull AppCompatTextView mTvCourseName,
      @NonNull AppCompatTextView mTvCourseTime) {
    this.rootView = rootView;
    this.mIvCoursePic = mIvCoursePic;
    this.mIvGo = mIvGo;
    this.mRabItemLevel = mRabItemLevel;
    this.mTvCoachNumber = mTvCoachNumber;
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
  public static LayoutCourseFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply, and attachment is always
    // false here. With true, LayoutInflater would return the parent instead of the inflated root,
    // and bind needs the root itself.
    View root = inflater.inflate(R.layout.layout_course_fee_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseFeeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching. When a search returns null, the break leaves the
    // labeled block and id still names the view that failed. The return at the end is reached only
    // when all seven views were found.
    missingId: {
      id = R.id.mIvCoursePic;
      RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoursePic == null) {
        break missingId;
      }

      id = R.id.mIvGo;
      AppCompatImageView mIvGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvGo == null) {
        break missingId;
      }

      id = R.id.mRabItemLevel;
      SimpleRatingBar mRabItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (mRabItemLevel == null) {
        break missingId;
      }

      id = R.id.mTvCoachNumber;
      AppCompatTextView mTvCoachNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachNumber == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new LayoutCourseFeeItemBinding((ConstraintLayout) rootView, mIvCoursePic, mIvGo,
          mRabItemLevel, mTvCoachNumber, mTvCourseDifficultAndEasy, mTvCourseName, mTvCourseTime);
    }
    // Example: if the first four lookups succeed but mTvCourseName is absent, id holds
    // R.id.mTvCourseName here, and the message ends with that resource's full name as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
