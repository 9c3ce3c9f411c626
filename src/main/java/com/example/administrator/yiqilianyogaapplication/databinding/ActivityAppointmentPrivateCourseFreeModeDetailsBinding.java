/*
 * Gives typed access to the views of the activity_appointment_private_course_free_mode_details
 * layout: a LinearLayoutCompat root holding a CircleImageView, a SmartRefreshLayout, a
 * RecyclerView and four AppCompatTextViews. Both inflate overloads end in bind, and bind can also
 * be called directly on a root that was inflated elsewhere. bind resolves every required child by
 * id before it calls the private constructor, so every instance holds non-null views. If a child
 * is absent, bind stops with a NullPointerException that names the first id it could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.CircleImageView;

public final class ActivityAppointmentPrivateCourseFreeModeDetailsBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it to satisfy the ViewBinding contract.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView mIvCoachPic;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvAppointmentDetails;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvCourseHasAbout;

  @NonNull
  public final AppCompatTextView mTvCourseSignIn;

  @NonNull
  public final AppCompatTextView mTvTime;

  /**
   * Not a child lookup: bind casts the root itself and passes it both here and as rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already null-checked.
   */
  private ActivityAppointmentPrivateCourseFreeModeDetailsBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull CircleImageView mIvCoachPic,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvAppointmentDetails,
      @NonNull AppCompatTextView mTvCoachName, @NonNull AppCompatTextView mTvCourseHasAbout,
      @NonNull AppCompatTextView mTvCourseSignIn, @NonNull AppCompatTextView mTvTime,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIvCoachPic = mIvCoachPic;
    this.mRefresh = mRefresh;
    this.mRvAppointmentDetails = mRvAppointmentDetails;
    this.mTvCoachName = mTvCoachName;
    this.mTvCourseHasAbout = mTvCourseHasAbout;
    this.mTvCourseSignIn = mTvCourseSignIn;
    this.mTvTime = mTvTime;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater creates no parent layout params for the root and the view is
   * returned detached.
   */
  @NonNull
  public static ActivityAppointmentPrivateCourseFreeModeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so the parent only supplies layout params; attaching is
   * done here with addView, which means attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ActivityAppointmentPrivateCourseFreeModeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment_private_course_free_mode_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentPrivateCourseFreeModeDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id of the view that
    // failed.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; finding every view
    // returns from inside it.
    missingId: {
      id = R.id.mIvCoachPic;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // fails here with ClassCastException rather than returning null.
      CircleImageView mIvCoachPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoachPic == null) {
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

      id = R.id.mTvCourseHasAbout;
      AppCompatTextView mTvCourseHasAbout = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseHasAbout == null) {
        break missingId;
      }

      id = R.id.mTvCourseSignIn;
      AppCompatTextView mTvCourseSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseSignIn == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityAppointmentPrivateCourseFreeModeDetailsBinding((LinearLayoutCompat) rootView,
          mIvCoachPic, mRefresh, mRvAppointmentDetails, mTvCoachName, mTvCourseHasAbout,
          mTvCourseSignIn, mTvTime, main);
    }
    // getResourceName turns the int into a package:type/entry name; for example, if mIvCoachPic is
    // found but mRefresh is not, id stays R.id.mRefresh and the message ends in ":id/mRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
