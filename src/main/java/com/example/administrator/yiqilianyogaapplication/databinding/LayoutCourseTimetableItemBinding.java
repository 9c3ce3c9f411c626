/*
 * Binds layout_course_timetable_item to its ConstraintLayout root and nine children: a course
 * picture, two image views, a SimpleRatingBar and five text views. inflate builds the tree and
 * passes its root to bind. bind resolves each child by id in a fixed order and returns a binding
 * only if none is missing; otherwise it throws, naming the first absent id. The constructor is
 * private, so instances cannot be built any other way.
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

public final class LayoutCourseTimetableItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout. It is the same object bind received, not one of
   * its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final AppCompatImageView mIvGo;

  @NonNull
  public final AppCompatImageView mIvStatus;

  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvLevelHint;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  @NonNull
  public final AppCompatTextView mTvTime;

  private LayoutCourseTimetableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mIvCoursePic, @NonNull AppCompatImageView mIvGo,
      @NonNull AppCompatImageView mIvStatus, @NonNull SimpleRatingBar mRabItemLevel,
      @NonNull AppCompatTextView mTvCoachName, @NonNull AppCompatTextView mTvCourseName,
      @NonNull AppCompatTextView mTvLevelHint, @NonNull AppCompatTextView mTvRoomName,
      @NonNull AppCompatTextView mTvTime) {
    this.rootView = rootView;
    this.mIvCoursePic = mIvCoursePic;
    this.mIvGo = mIvGo;
    this.mIvStatus = mIvStatus;
    this.mRabItemLevel = mRabItemLevel;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseName = mTvCourseName;
    this.mTvLevelHint = mTvLevelHint;
    this.mTvRoomName = mTvRoomName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseTimetableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into layout parameters, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseTimetableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because an attaching inflate returns the
    // parent. Adding the root afterwards keeps the binding rooted at the item view.
    View root = inflater.inflate(R.layout.layout_course_timetable_item, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseTimetableItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null from any lookup leaves this labeled block early. id was set just before that lookup,
    // so the code after the block knows which view is missing.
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

      id = R.id.mIvStatus;
      AppCompatImageView mIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mIvStatus == null) {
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

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      id = R.id.mTvLevelHint;
      AppCompatTextView mTvLevelHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvLevelHint == null) {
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

      // ClassCastException follows if the root is not a ConstraintLayout.
      return new LayoutCourseTimetableItemBinding((ConstraintLayout) rootView, mIvCoursePic, mIvGo,
          mIvStatus, mRabItemLevel, mTvCoachName, mTvCourseName, mTvLevelHint, mTvRoomName, mTvTime);
    }
    // Example: a layout lacking only mTvRoomName passes the first seven checks, leaves with id
    // equal to R.id.mTvRoomName, and the thrown message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
