/*
 * Binds the layout_course_cancellation_reminder_item layout and exposes nine typed children: a
 * SimpleRatingBar, a ShapeTextView and seven AppCompatTextView views. inflate creates the view
 * tree and bind fills the fields by searching below the root for each id in turn. Construction
 * happens only after every id was found, so a built binding never holds a null view. Callers use
 * getRoot for the ConstraintLayout and read the child views directly from the fields.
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
import com.hjq.shape.view.ShapeTextView;

public final class LayoutCourseCancellationReminderItemBinding implements ViewBinding {
  /**
   * Private root; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRatingBar mRabDifficulty;

  @NonNull
  public final AppCompatTextView mTvCancelTime;

  @NonNull
  public final AppCompatTextView mTvClassRoom;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseReason;

  @NonNull
  public final ShapeTextView mTvCourseType;

  @NonNull
  public final AppCompatTextView mTvDifficulty;

  @NonNull
  public final AppCompatTextView mTvDurationTime;

  /**
   * Private, so an instance only exists once bind has found all nine views.
   */
  private LayoutCourseCancellationReminderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRatingBar mRabDifficulty, @NonNull AppCompatTextView mTvCancelTime,
      @NonNull AppCompatTextView mTvClassRoom, @NonNull AppCompatTextView mTvCoachName,
      @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvCourseReason,
      @NonNull ShapeTextView mTvCourseType, @NonNull AppCompatTextView mTvDifficulty,
      @NonNull AppCompatTextView mTvDurationTime) {
    this.rootView = rootView;
    this.mRabDifficulty = mRabDifficulty;
    this.mTvCancelTime = mTvCancelTime;
    this.mTvClassRoom = mTvClassRoom;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseReason = mTvCourseReason;
    this.mTvCourseType = mTvCourseType;
    this.mTvDifficulty = mTvDifficulty;
    this.mTvDurationTime = mTvDurationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and false, so nothing is attached and no
   * parent-based layout params are applied.
   */
  @NonNull
  public static LayoutCourseCancellationReminderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCancellationReminderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the new root. When a parent is given
    // it is still used to make the root's layout params.
    View root = inflater.inflate(R.layout.layout_course_cancellation_reminder_item, parent, false);
    // Attaching happens only after inflation succeeded and before bind runs. If parent is null
    // while this flag is true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseCancellationReminderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the return, so control falls through to the
    // exception. id keeps the value of the failed lookup.
    missingId: {
      id = R.id.mRabDifficulty;
      // SimpleRatingBar is this program's own widget; the assignment casts the found view, so a
      // view of another class with this id throws ClassCastException.
      SimpleRatingBar mRabDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (mRabDifficulty == null) {
        break missingId;
      }

      id = R.id.mTvCancelTime;
      AppCompatTextView mTvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancelTime == null) {
        break missingId;
      }

      id = R.id.mTvClassRoom;
      AppCompatTextView mTvClassRoom = ViewBindings.findChildViewById(rootView, id);
      if (mTvClassRoom == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCourseReason;
      AppCompatTextView mTvCourseReason = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseReason == null) {
        break missingId;
      }

      id = R.id.mTvCourseType;
      ShapeTextView mTvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseType == null) {
        break missingId;
      }

      id = R.id.mTvDifficulty;
      AppCompatTextView mTvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (mTvDifficulty == null) {
        break missingId;
      }

      id = R.id.mTvDurationTime;
      AppCompatTextView mTvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvDurationTime == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. The root is cast to ConstraintLayout, which fails with
      // ClassCastException for any other root type.
      return new LayoutCourseCancellationReminderItemBinding((ConstraintLayout) rootView,
          mRabDifficulty, mTvCancelTime, mTvClassRoom, mTvCoachName, mTvCourseName,
          mTvCourseReason, mTvCourseType, mTvDifficulty, mTvDurationTime);
    }
    // Example: if the first four views are found and mTvCourseName is missing, id equals
    // R.id.mTvCourseName. The message then ends with that resource's package:id/mTvCourseName
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
