/*
 * Holds typed references to the five child views of the layout_coach_course_table_item layout,
 * whose root is a ShapeConstraintLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and calls the private constructor only after all five are
 * found, so no instance ever holds a null view. A tree lacking any of them ends in an exception
 * rather than a partial binding.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import net.csdn.roundview.RoundImageView;

public final class LayoutCoachCourseTableItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it under its concrete layout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final ShapeTextView mTvCourseType;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  @NonNull
  public final AppCompatTextView mTvTime;

  /**
   * Private, so bind is the only way in, and every argument has already been checked non-null when
   * it runs.
   */
  private LayoutCoachCourseTableItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundImageView mIvCoursePic, @NonNull AppCompatTextView mTvCourseName,
      @NonNull ShapeTextView mTvCourseType, @NonNull AppCompatTextView mTvRoomName,
      @NonNull AppCompatTextView mTvTime) {
    this.rootView = rootView;
    this.mIvCoursePic = mIvCoursePic;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseType = mTvCourseType;
    this.mTvRoomName = mTvRoomName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoachCourseTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoachCourseTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the root's layout
    // params. When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_coach_course_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoachCourseTableItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup sets id before its null test, so after a break id names the failing view. If
    // mTvCourseName is absent, mIvCoursePic was found, id holds R.id.mTvCourseName, and
    // mTvCourseType onward are never searched.
    missingId: {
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

      id = R.id.mTvCourseType;
      ShapeTextView mTvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseType == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      AppCompatTextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The root itself must be a ShapeConstraintLayout, or this cast throws ClassCastException
      // even when all children exist.
      return new LayoutCoachCourseTableItemBinding((ShapeConstraintLayout) rootView, mIvCoursePic,
          mTvCourseName, mTvCourseType, mTvRoomName, mTvTime);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
