/*
 * Exposes the views of the activity_appointment_private_course_scheduling_mode_details layout
 * through a LinearLayoutCompat root and ten child fields: a RoundImageView, a SimpleRatingBar, a
 * SmartRefreshLayout, a RecyclerView and six AppCompatTextViews. The inflate overloads build the
 * view tree and hand its root to bind; bind can also wrap a root inflated by other means. bind
 * resolves each child by id in a fixed order and calls the private constructor only when all ten
 * are found. On the first miss, it throws a NullPointerException naming that id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundImageView;

public final class ActivityAppointmentPrivateCourseSchedulingModeDetailsBinding implements ViewBinding {
  /**
   * Same view as main; getRoot is the only way it is read.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView mIvCoursePic;

  /**
   * A project widget type; the lookup in bind casts to it, so a view of another class under this
   * id raises ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvAppointmentDetails;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseDate;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final AppCompatTextView mTvLevelHint;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  /**
   * Root view reused as a field; bind casts it rather than searching for it.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private; bind is the only caller, and every argument has already passed a null check.
   */
  private ActivityAppointmentPrivateCourseSchedulingModeDetailsBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull RoundImageView mIvCoursePic,
      @NonNull SimpleRatingBar mRabItemLevel, @NonNull SmartRefreshLayout mRefresh,
      @NonNull RecyclerView mRvAppointmentDetails, @NonNull AppCompatTextView mTvCoachName,
      @NonNull AppCompatTextView mTvCourseDate, @NonNull AppCompatTextView mTvCourseName,
      @NonNull AppCompatTextView mTvCourseTime, @NonNull AppCompatTextView mTvLevelHint,
      @NonNull AppCompatTextView mTvRoomName, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIvCoursePic = mIvCoursePic;
    this.mRabItemLevel = mRabItemLevel;
    this.mRefresh = mRefresh;
    this.mRvAppointmentDetails = mRvAppointmentDetails;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseDate = mTvCourseDate;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseTime = mTvCourseTime;
    this.mTvLevelHint = mTvLevelHint;
    this.mTvRoomName = mTvRoomName;
    this.main = main;
  }

  /**
   * Returns the root as a LinearLayoutCompat, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityAppointmentPrivateCourseSchedulingModeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never forwarded to LayoutInflater; the root is added with addView instead,
   * so a true flag requires a non-null parent, while a parent passed with false only supplies
   * layout params.
   */
  @NonNull
  public static ActivityAppointmentPrivateCourseSchedulingModeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment_private_course_scheduling_mode_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentPrivateCourseSchedulingModeDetailsBinding bind(
      @NonNull View rootView) {
    // Set before each lookup, so the error path knows which view was absent.
    int id;
    // A break from any null check leaves this block early; the successful path returns from within
    // it and never reaches the throw.
    missingId: {
      // Lookups run in this order, and the first one that fails is the one reported.
      id = R.id.mIvCoursePic;
      RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoursePic == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to SimpleRatingBar happens at this assignment.
      id = R.id.mRabItemLevel;
      SimpleRatingBar mRabItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (mRabItemLevel == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvAppointmentDetails;
      RecyclerView mRvAppointmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (mRvAppointmentDetails == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvCourseDate;
      AppCompatTextView mTvCourseDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseDate == null) {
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

      // A root of any other class throws ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityAppointmentPrivateCourseSchedulingModeDetailsBinding(
          (LinearLayoutCompat) rootView, mIvCoursePic, mRabItemLevel, mRefresh,
          mRvAppointmentDetails, mTvCoachName, mTvCourseDate, mTvCourseName, mTvCourseTime,
          mTvLevelHint, mTvRoomName, main);
    }
    // For example, if the first five lookups succeed but mTvCourseDate is absent, id is
    // R.id.mTvCourseDate and getResourceName returns its package:id/mTvCourseDate name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
