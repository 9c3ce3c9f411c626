/*
 * Builds a holder for one item view: a ConstraintLayout root plus a ShapeTextView button, a
 * CircleImageView and two AppCompatTextView children, each looked up once by id. Both inflate
 * overloads end in bind, and callers that already hold an inflated tree can call bind directly. A
 * binding exists only once every child has been found, so its final fields are never null.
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
import com.hjq.shape.view.ShapeTextView;

import net.csdn.roundview.CircleImageView;

/**
 * 免费预约私教课程小item
 */
public final class LayoutFreeAppointmentPrivateCourseItemBinding implements ViewBinding {
  /**
   * This is the same view that getRoot returns. bind casts the View it receives to this type, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView mBtnAppointment;

  @NonNull
  public final CircleImageView mIvCoachPic;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseReserveInfo;

  private LayoutFreeAppointmentPrivateCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView mBtnAppointment, @NonNull CircleImageView mIvCoachPic,
      @NonNull AppCompatTextView mTvCoachName, @NonNull AppCompatTextView mTvCourseReserveInfo) {
    this.rootView = rootView;
    this.mBtnAppointment = mBtnAppointment;
    this.mIvCoachPic = mIvCoachPic;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseReserveInfo = mTvCourseReserveInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeAppointmentPrivateCourseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes, so the caller
    // must supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeAppointmentPrivateCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params and the call returns the item
    // root that bind expects. Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.layout_free_appointment_private_course_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeAppointmentPrivateCourseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.mBtnAppointment;
      ShapeTextView mBtnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAppointment == null) {
        break missingId;
      }

      id = R.id.mIvCoachPic;
      CircleImageView mIvCoachPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoachPic == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvCourseReserveInfo;
      AppCompatTextView mTvCourseReserveInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseReserveInfo == null) {
        break missingId;
      }

      return new LayoutFreeAppointmentPrivateCourseItemBinding((ConstraintLayout) rootView,
          mBtnAppointment, mIvCoachPic, mTvCoachName, mTvCourseReserveInfo);
    }
    // Reached only through a break, with id still set to the lookup that failed, e.g.
    // R.id.mIvCoachPic when the button was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
