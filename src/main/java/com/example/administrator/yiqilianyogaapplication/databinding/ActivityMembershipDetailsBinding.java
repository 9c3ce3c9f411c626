/*
 * Gives typed access to the membership-details screen: the member header (avatar, name, phone, sex
 * icon, call and SMS icons), the held-card and return-visit lists, a status layout, seven
 * SettingBar rows and a held-card label. An inflate overload builds the layout and passes its top
 * view to bind, or bind is called on a tree that already exists. bind resolves all nineteen
 * children in field order and stops at the first one absent, so a holder only exists when the
 * whole layout matches. Fields are final and set once, with main and the private root being the
 * same LinearLayoutCompat.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;

import net.csdn.roundview.CircleImageView;

public final class ActivityMembershipDetailsBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. main refers to this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout mClUserInfoBody;

  @NonNull
  public final AppCompatImageView mIvCall;

  @NonNull
  public final AppCompatImageView mIvGo;

  @NonNull
  public final CircleImageView mIvMemberHead;

  @NonNull
  public final AppCompatImageView mIvSendSMS;

  @NonNull
  public final AppCompatImageView mIvSex;

  @NonNull
  public final RecyclerView mRvHoldCard;

  @NonNull
  public final RecyclerView mRvReturnVisitRecord;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final SettingBar mStbAccumulativeIntegral;

  @NonNull
  public final SettingBar mStbAppointmentCalendar;

  @NonNull
  public final SettingBar mStbBodyData;

  @NonNull
  public final SettingBar mStbBodyFatMeasure;

  @NonNull
  public final SettingBar mStbOnlineCourse;

  @NonNull
  public final SettingBar mStbReturnVisitRecord;

  @NonNull
  public final SettingBar mStbScanVerification;

  @NonNull
  public final AppCompatTextView mTvHoldCard;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvPhone;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * The constructor is private, so instances come only from bind, once each of the nineteen
   * lookups has returned a view.
   */
  private ActivityMembershipDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout mClUserInfoBody, @NonNull AppCompatImageView mIvCall,
      @NonNull AppCompatImageView mIvGo, @NonNull CircleImageView mIvMemberHead,
      @NonNull AppCompatImageView mIvSendSMS, @NonNull AppCompatImageView mIvSex,
      @NonNull RecyclerView mRvHoldCard, @NonNull RecyclerView mRvReturnVisitRecord,
      @NonNull StatusLayout mStatusLayout, @NonNull SettingBar mStbAccumulativeIntegral,
      @NonNull SettingBar mStbAppointmentCalendar, @NonNull SettingBar mStbBodyData,
      @NonNull SettingBar mStbBodyFatMeasure, @NonNull SettingBar mStbOnlineCourse,
      @NonNull SettingBar mStbReturnVisitRecord, @NonNull SettingBar mStbScanVerification,
      @NonNull AppCompatTextView mTvHoldCard, @NonNull AppCompatTextView mTvMemberName,
      @NonNull AppCompatTextView mTvPhone, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mClUserInfoBody = mClUserInfoBody;
    this.mIvCall = mIvCall;
    this.mIvGo = mIvGo;
    this.mIvMemberHead = mIvMemberHead;
    this.mIvSendSMS = mIvSendSMS;
    this.mIvSex = mIvSex;
    this.mRvHoldCard = mRvHoldCard;
    this.mRvReturnVisitRecord = mRvReturnVisitRecord;
    this.mStatusLayout = mStatusLayout;
    this.mStbAccumulativeIntegral = mStbAccumulativeIntegral;
    this.mStbAppointmentCalendar = mStbAppointmentCalendar;
    this.mStbBodyData = mStbBodyData;
    this.mStbBodyFatMeasure = mStbBodyFatMeasure;
    this.mStbOnlineCourse = mStbOnlineCourse;
    this.mStbReturnVisitRecord = mStbReturnVisitRecord;
    this.mStbScanVerification = mStbScanVerification;
    this.mTvHoldCard = mTvHoldCard;
    this.mTvMemberName = mTvMemberName;
    this.mTvPhone = mTvPhone;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root keeps only the layout params from its own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout's own top view, and a non-null parent
    // still supplies layout params. Attaching is done by hand next, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_membership_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the first child not found.
    // For example, if mIvCall is present but mIvGo is missing, id is R.id.mIvGo and the remaining
    // sixteen lookups are skipped.
    missingId: {
      id = R.id.mClUserInfoBody;
      // findChildViewById searches below rootView, not the root itself, so these ids must sit on
      // descendants of the top view.
      ConstraintLayout mClUserInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (mClUserInfoBody == null) {
        break missingId;
      }

      id = R.id.mIvCall;
      AppCompatImageView mIvCall = ViewBindings.findChildViewById(rootView, id);
      if (mIvCall == null) {
        break missingId;
      }

      id = R.id.mIvGo;
      AppCompatImageView mIvGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvGo == null) {
        break missingId;
      }

      id = R.id.mIvMemberHead;
      // The expected type is inferred from the assignment. A view with this id that is not a
      // CircleImageView throws a ClassCastException instead of reaching the null check.
      CircleImageView mIvMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberHead == null) {
        break missingId;
      }

      id = R.id.mIvSendSMS;
      AppCompatImageView mIvSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (mIvSendSMS == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      AppCompatImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mRvHoldCard;
      RecyclerView mRvHoldCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvHoldCard == null) {
        break missingId;
      }

      id = R.id.mRvReturnVisitRecord;
      RecyclerView mRvReturnVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRvReturnVisitRecord == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Seven required SettingBar rows follow, one after another. Removing any of them from the
      // layout makes bind throw for the whole screen, not just for that row.
      id = R.id.mStbAccumulativeIntegral;
      SettingBar mStbAccumulativeIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mStbAccumulativeIntegral == null) {
        break missingId;
      }

      id = R.id.mStbAppointmentCalendar;
      SettingBar mStbAppointmentCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mStbAppointmentCalendar == null) {
        break missingId;
      }

      id = R.id.mStbBodyData;
      SettingBar mStbBodyData = ViewBindings.findChildViewById(rootView, id);
      if (mStbBodyData == null) {
        break missingId;
      }

      id = R.id.mStbBodyFatMeasure;
      SettingBar mStbBodyFatMeasure = ViewBindings.findChildViewById(rootView, id);
      if (mStbBodyFatMeasure == null) {
        break missingId;
      }

      id = R.id.mStbOnlineCourse;
      SettingBar mStbOnlineCourse = ViewBindings.findChildViewById(rootView, id);
      if (mStbOnlineCourse == null) {
        break missingId;
      }

      id = R.id.mStbReturnVisitRecord;
      SettingBar mStbReturnVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (mStbReturnVisitRecord == null) {
        break missingId;
      }

      id = R.id.mStbScanVerification;
      SettingBar mStbScanVerification = ViewBindings.findChildViewById(rootView, id);
      if (mStbScanVerification == null) {
        break missingId;
      }

      // The three text views come last. A missing one is reported only if every earlier child was
      // found.
      id = R.id.mTvHoldCard;
      AppCompatTextView mTvHoldCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvHoldCard == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      AppCompatTextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      // The top view must be a LinearLayoutCompat, otherwise this cast throws after all the child
      // lookups have passed.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // rootView appears twice, as the root and as main, so both fields always point to the same
      // view.
      return new ActivityMembershipDetailsBinding((LinearLayoutCompat) rootView, mClUserInfoBody,
          mIvCall, mIvGo, mIvMemberHead, mIvSendSMS, mIvSex, mRvHoldCard, mRvReturnVisitRecord,
          mStatusLayout, mStbAccumulativeIntegral, mStbAppointmentCalendar, mStbBodyData,
          mStbBodyFatMeasure, mStbOnlineCourse, mStbReturnVisitRecord, mStbScanVerification,
          mTvHoldCard, mTvMemberName, mTvPhone, main);
    }
    // Converts the numeric id into its full resource name, so the message names the missing view
    // and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a holder with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
