/*
 * Gives typed access to every view of the activity_add_consumption_queue_up layout so callers can
 * use its button, text inputs, hint icons, setting bars, title bar and text view without repeated
 * lookups. The inflate overloads build the view tree from that layout and pass its root to bind.
 * bind finds each required child by id and calls the private constructor only when every one is
 * present, so a finished binding never holds a null view. If a child is absent, bind throws a
 * NullPointerException that names the first missing id, and no binding is created.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

/**
 * One instance wraps a single inflated tree, and its fields are fixed for the instance's lifetime
 * because every one is final.
 */
public final class ActivityAddConsumptionQueueUpBinding implements ViewBinding {
  /**
   * This is the same object as main, kept private and returned through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtFreeAdmissionRatio;

  @NonNull
  public final LastCursorEdit mEtMerchandiseName;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final LastCursorEdit mEtRebateRatio;

  @NonNull
  public final LastCursorEdit mEtRebateUpperLimit;

  @NonNull
  public final AppCompatImageView mIvFreeAdmissionRatioHint;

  @NonNull
  public final AppCompatImageView mIvRebateModeHint;

  @NonNull
  public final AppCompatImageView mIvRebateRatioHint;

  @NonNull
  public final AppCompatImageView mIvRebateUpperLimitHint;

  @NonNull
  public final LinearLayoutCompat mLlDateCardFailKeepAppointmentBody;

  @NonNull
  public final SettingBar mStbApplyVenue;

  @NonNull
  public final SettingBar mStbEndTime;

  @NonNull
  public final SettingBar mStbParticipateActivities;

  @NonNull
  public final SettingBar mStbStartTime;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvRebateMode;

  /**
   * The root is cast to RelativeLayout in bind and stored here, so main and getRoot() return the
   * identical view.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityAddConsumptionQueueUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtFreeAdmissionRatio,
      @NonNull LastCursorEdit mEtMerchandiseName, @NonNull ShapeEditText mEtNote,
      @NonNull LastCursorEdit mEtRebateRatio, @NonNull LastCursorEdit mEtRebateUpperLimit,
      @NonNull AppCompatImageView mIvFreeAdmissionRatioHint,
      @NonNull AppCompatImageView mIvRebateModeHint, @NonNull AppCompatImageView mIvRebateRatioHint,
      @NonNull AppCompatImageView mIvRebateUpperLimitHint,
      @NonNull LinearLayoutCompat mLlDateCardFailKeepAppointmentBody,
      @NonNull SettingBar mStbApplyVenue, @NonNull SettingBar mStbEndTime,
      @NonNull SettingBar mStbParticipateActivities, @NonNull SettingBar mStbStartTime,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvRebateMode,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtFreeAdmissionRatio = mEtFreeAdmissionRatio;
    this.mEtMerchandiseName = mEtMerchandiseName;
    this.mEtNote = mEtNote;
    this.mEtRebateRatio = mEtRebateRatio;
    this.mEtRebateUpperLimit = mEtRebateUpperLimit;
    this.mIvFreeAdmissionRatioHint = mIvFreeAdmissionRatioHint;
    this.mIvRebateModeHint = mIvRebateModeHint;
    this.mIvRebateRatioHint = mIvRebateRatioHint;
    this.mIvRebateUpperLimitHint = mIvRebateUpperLimitHint;
    this.mLlDateCardFailKeepAppointmentBody = mLlDateCardFailKeepAppointmentBody;
    this.mStbApplyVenue = mStbApplyVenue;
    this.mStbEndTime = mStbEndTime;
    this.mStbParticipateActivities = mStbParticipateActivities;
    this.mStbStartTime = mStbStartTime;
    this.mTitleBar = mTitleBar;
    this.mTvRebateMode = mTvRebateMode;
    this.main = main;
  }

  /**
   * This narrows ViewBinding's View return type to RelativeLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no LayoutParams from a parent, and it stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAddConsumptionQueueUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConsumptionQueueUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. A non-null parent still lets the
    // inflater build LayoutParams suited to that parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_consumption_queue_up, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent here throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order shown and stop at the first absent view. The views found
   * earlier are then discarded with the rest.
   */
  @NonNull
  public static ActivityAddConsumptionQueueUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this labelled block and skips the return, so control falls through to the
    // throw below. At that point id still holds the id that failed. For example, if mBtnSave is
    // found but mEtFreeAdmissionRatio is not, id equals R.id.mEtFreeAdmissionRatio, and the
    // lookups after it never run.
    missingId: {
      id = R.id.mBtnSave;
      // The generic result takes the type of the variable it is assigned to. A view found under
      // this id but of a different class would raise ClassCastException at this assignment instead
      // of returning null.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtFreeAdmissionRatio;
      LastCursorEdit mEtFreeAdmissionRatio = ViewBindings.findChildViewById(rootView, id);
      if (mEtFreeAdmissionRatio == null) {
        break missingId;
      }

      id = R.id.mEtMerchandiseName;
      LastCursorEdit mEtMerchandiseName = ViewBindings.findChildViewById(rootView, id);
      if (mEtMerchandiseName == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mEtRebateRatio;
      LastCursorEdit mEtRebateRatio = ViewBindings.findChildViewById(rootView, id);
      if (mEtRebateRatio == null) {
        break missingId;
      }

      id = R.id.mEtRebateUpperLimit;
      LastCursorEdit mEtRebateUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (mEtRebateUpperLimit == null) {
        break missingId;
      }

      id = R.id.mIvFreeAdmissionRatioHint;
      AppCompatImageView mIvFreeAdmissionRatioHint = ViewBindings.findChildViewById(rootView, id);
      if (mIvFreeAdmissionRatioHint == null) {
        break missingId;
      }

      id = R.id.mIvRebateModeHint;
      AppCompatImageView mIvRebateModeHint = ViewBindings.findChildViewById(rootView, id);
      if (mIvRebateModeHint == null) {
        break missingId;
      }

      id = R.id.mIvRebateRatioHint;
      AppCompatImageView mIvRebateRatioHint = ViewBindings.findChildViewById(rootView, id);
      if (mIvRebateRatioHint == null) {
        break missingId;
      }

      id = R.id.mIvRebateUpperLimitHint;
      AppCompatImageView mIvRebateUpperLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (mIvRebateUpperLimitHint == null) {
        break missingId;
      }

      id = R.id.mLlDateCardFailKeepAppointmentBody;
      LinearLayoutCompat mLlDateCardFailKeepAppointmentBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlDateCardFailKeepAppointmentBody == null) {
        break missingId;
      }

      id = R.id.mStbApplyVenue;
      SettingBar mStbApplyVenue = ViewBindings.findChildViewById(rootView, id);
      if (mStbApplyVenue == null) {
        break missingId;
      }

      id = R.id.mStbEndTime;
      SettingBar mStbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbEndTime == null) {
        break missingId;
      }

      id = R.id.mStbParticipateActivities;
      SettingBar mStbParticipateActivities = ViewBindings.findChildViewById(rootView, id);
      if (mStbParticipateActivities == null) {
        break missingId;
      }

      id = R.id.mStbStartTime;
      SettingBar mStbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbStartTime == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvRebateMode;
      AppCompatTextView mTvRebateMode = ViewBindings.findChildViewById(rootView, id);
      if (mTvRebateMode == null) {
        break missingId;
      }

      // The cast happens only after every child is found. It throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddConsumptionQueueUpBinding((RelativeLayout) rootView, mBtnSave,
          mEtFreeAdmissionRatio, mEtMerchandiseName, mEtNote, mEtRebateRatio, mEtRebateUpperLimit,
          mIvFreeAdmissionRatioHint, mIvRebateModeHint, mIvRebateRatioHint,
          mIvRebateUpperLimitHint, mLlDateCardFailKeepAppointmentBody, mStbApplyVenue, mStbEndTime,
          mStbParticipateActivities, mStbStartTime, mTitleBar, mTvRebateMode, main);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
