/*
 * Holds typed references to the views of the appointment course details screen, whose root is a
 * LinearLayoutCompat. The two inflate methods create the view tree from its layout resource and
 * pass the root to bind, and bind can also be called directly on an existing tree. In both cases
 * bind locates fifteen required children and only then calls the private constructor. The
 * resulting object is read-only: every field is final and assigned once, and the root is available
 * both through getRoot and the public main field.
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
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SimpleRatingBar;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundImageView;

public final class ActivityAppointmentCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnSeatingPlan;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvAppointmentDetails;

  @NonNull
  public final SettingBar mStbCourseQueue;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseDate;

  @NonNull
  public final AppCompatTextView mTvCourseHasAbout;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseSignIn;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final AppCompatTextView mTvLevelHint;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  @NonNull
  public final View mViewDivider;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Stores its arguments unchanged. It does no null checks of its own and relies on bind having
   * rejected every missing view first.
   */
  private ActivityAppointmentCourseDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnSeatingPlan, @NonNull RoundImageView mIvCoursePic,
      @NonNull SimpleRatingBar mRabItemLevel, @NonNull SmartRefreshLayout mRefresh,
      @NonNull RecyclerView mRvAppointmentDetails, @NonNull SettingBar mStbCourseQueue,
      @NonNull AppCompatTextView mTvCoachName, @NonNull AppCompatTextView mTvCourseDate,
      @NonNull AppCompatTextView mTvCourseHasAbout, @NonNull AppCompatTextView mTvCourseName,
      @NonNull AppCompatTextView mTvCourseSignIn, @NonNull AppCompatTextView mTvCourseTime,
      @NonNull AppCompatTextView mTvLevelHint, @NonNull AppCompatTextView mTvRoomName,
      @NonNull View mViewDivider, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnSeatingPlan = mBtnSeatingPlan;
    this.mIvCoursePic = mIvCoursePic;
    this.mRabItemLevel = mRabItemLevel;
    this.mRefresh = mRefresh;
    this.mRvAppointmentDetails = mRvAppointmentDetails;
    this.mStbCourseQueue = mStbCourseQueue;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseDate = mTvCourseDate;
    this.mTvCourseHasAbout = mTvCourseHasAbout;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseSignIn = mTvCourseSignIn;
    this.mTvCourseTime = mTvCourseTime;
    this.mTvLevelHint = mTvLevelHint;
    this.mTvRoomName = mTvRoomName;
    this.mViewDivider = mViewDivider;
    this.main = main;
  }

  /**
   * Returns the same object as main, narrowed to LinearLayoutCompat for callers that need the
   * concrete type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so it returns the layout root itself, which
    // is what bind expects. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_appointment_course_details, parent, false);
    // When attachToParent is true, a null parent causes a NullPointerException from addView, so
    // callers that attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentCourseDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order matters only for the error. The views are checked in the listed sequence, so if
    // mRefresh and mTvRoomName are both absent, only mRefresh is reported.
    missingId: {
      id = R.id.mBtnSeatingPlan;
      ShapeButton mBtnSeatingPlan = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSeatingPlan == null) {
        break missingId;
      }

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

      // As with every lookup here, the result is cast to the declared SmartRefreshLayout type. If
      // the id belongs to a different widget, the assignment throws ClassCastException instead of
      // breaking out.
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

      id = R.id.mStbCourseQueue;
      SettingBar mStbCourseQueue = ViewBindings.findChildViewById(rootView, id);
      if (mStbCourseQueue == null) {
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

      id = R.id.mTvCourseHasAbout;
      AppCompatTextView mTvCourseHasAbout = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseHasAbout == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCourseSignIn;
      AppCompatTextView mTvCourseSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseSignIn == null) {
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

      id = R.id.mViewDivider;
      // Because the target type is plain View, this check fails only when nothing under the root
      // carries mViewDivider, never because the widget kind differs.
      View mViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (mViewDivider == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root element other than LinearLayoutCompat
      // throws ClassCastException here instead of the missing-view exception.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // The first and last constructor arguments are the same root object, which becomes both
      // rootView and main.
      return new ActivityAppointmentCourseDetailsBinding((LinearLayoutCompat) rootView,
          mBtnSeatingPlan, mIvCoursePic, mRabItemLevel, mRefresh, mRvAppointmentDetails,
          mStbCourseQueue, mTvCoachName, mTvCourseDate, mTvCourseHasAbout, mTvCourseName,
          mTvCourseSignIn, mTvCourseTime, mTvLevelHint, mTvRoomName, mViewDivider, main);
    }
    // Control reaches here only through a break, so id is the first missing view's id.
    // getResourceName gives its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
