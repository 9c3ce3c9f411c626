/*
 * Binds the layout_add_attend_course_time_item layout. Its ConstraintLayout root is exposed twice,
 * as the root and as addHaveClassItemLayout, together with a delete image and date and time text
 * views. inflate creates the tree and calls bind. bind takes the root as the container field
 * without searching, then looks up the three children by id and throws on the first one absent.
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

public final class LayoutAddAttendCourseTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so changes through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout addHaveClassItemLayout;

  @NonNull
  public final AppCompatImageView mIvDelete;

  @NonNull
  public final AppCompatTextView mTvDate;

  @NonNull
  public final AppCompatTextView mTvTime;

  private LayoutAddAttendCourseTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addHaveClassItemLayout,
      @NonNull AppCompatImageView mIvDelete, @NonNull AppCompatTextView mTvDate,
      @NonNull AppCompatTextView mTvTime) {
    this.rootView = rootView;
    this.addHaveClassItemLayout = addHaveClassItemLayout;
    this.mIvDelete = mIvDelete;
    this.mTvDate = mTvDate;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddAttendCourseTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddAttendCourseTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_attend_course_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddAttendCourseTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken as the root itself rather than found by id, so no lookup can fail for this field;
      // the cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout addHaveClassItemLayout = (ConstraintLayout) rootView;

      // Because the container is not looked up, id is first assigned here, so a failure can only
      // report one of the three child ids.
      id = R.id.mIvDelete;
      AppCompatImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      AppCompatTextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      return new LayoutAddAttendCourseTimeItemBinding((ConstraintLayout) rootView,
          addHaveClassItemLayout, mIvDelete, mTvDate, mTvTime);
    }
    // For example, if mTvDate is absent, id is R.id.mTvDate when the block is left, mTvTime is
    // never looked up, and the message names mTvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
