/*
 * Gives typed access to the course fee setting layout: the course picture, rating bar, fee list
 * and three text views. Callers call inflate to build the layout and pass its root to bind, or
 * call bind on a view already inflated from that layout. bind resolves each required child once
 * and hands them to the private constructor, which stores them unchanged. The root is exposed both
 * through getRoot and through the field main, and both refer to the same LinearLayoutCompat.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SimpleRatingBar;

import net.csdn.roundview.RoundImageView;

public final class ActivityCourseFeeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final RecyclerView mRvCourseFeeRecycler;

  @NonNull
  public final AppCompatTextView mTvCourseDifficultAndEasy;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so instances only come from bind, which has already found every argument under the
   * root before it reaches here.
   */
  private ActivityCourseFeeSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView mIvCoursePic, @NonNull SimpleRatingBar mRabItemLevel,
      @NonNull RecyclerView mRvCourseFeeRecycler,
      @NonNull AppCompatTextView mTvCourseDifficultAndEasy,
      @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvCourseTime,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIvCoursePic = mIvCoursePic;
    this.mRabItemLevel = mRabItemLevel;
    this.mRvCourseFeeRecycler = mRvCourseFeeRecycler;
    this.mTvCourseDifficultAndEasy = mTvCourseDifficultAndEasy;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseTime = mTvCourseTime;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseFeeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseFeeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attaching. The parent still
    // supplies the root's layout parameters, and the manual addView below does the attaching. If
    // inflate attached the view itself it would return the parent, so bind would receive the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_course_fee_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseFeeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a view is missing and the block is left early, id
    // still holds the failed view's id. The checks run in a fixed order, so only the first missing
    // view is reported.
    missingId: {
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

      id = R.id.mRvCourseFeeRecycler;
      RecyclerView mRvCourseFeeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourseFeeRecycler == null) {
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

      // The root is itself the view named main, so it is cast rather than searched for. A root of
      // any other class fails here with a ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCourseFeeSettingBinding((LinearLayoutCompat) rootView, mIvCoursePic,
          mRabItemLevel, mRvCourseFeeRecycler, mTvCourseDifficultAndEasy, mTvCourseName,
          mTvCourseTime, main);
    }
    // Only reached through a break. The numeric id becomes its full resource name, in the form
    // package:id/mTvCourseTime, so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
