/*
 * Binds the views of the activity_date_card_fail_keep_appointment_punishment layout to typed final
 * fields. Callers then reach its save button, four LastCursorEdit inputs, two radio buttons, a
 * RadioGroup and the TitleBar without separate lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind resolves every child by id and only then calls the private
 * constructor. If the layout lacks any of these ids, bind throws instead of returning a partial
 * object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.hjq.bar.TitleBar;

public final class ActivityDateCardFailKeepAppointmentPunishmentBinding implements ViewBinding {
  /**
   * Kept private so callers reach the outermost view only through getRoot; it is the same object
   * as the public main field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtDeductionDays;

  @NonNull
  public final LastCursorEdit mEtDeductionDaysMissedCount;

  @NonNull
  public final LastCursorEdit mEtRestrictAutonomouslyAppointmentCount;

  @NonNull
  public final LastCursorEdit mEtRestrictAutonomouslyAppointmentMissedCount;

  @NonNull
  public final AppCompatRadioButton mRbDeductionDays;

  @NonNull
  public final AppCompatRadioButton mRbRestrictAutonomouslyAppointment;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Refers to the same RelativeLayout as rootView, because bind passes the root view for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private so instances come only from bind, after every required child view has been found
   * non-null.
   */
  private ActivityDateCardFailKeepAppointmentPunishmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtDeductionDays,
      @NonNull LastCursorEdit mEtDeductionDaysMissedCount,
      @NonNull LastCursorEdit mEtRestrictAutonomouslyAppointmentCount,
      @NonNull LastCursorEdit mEtRestrictAutonomouslyAppointmentMissedCount,
      @NonNull AppCompatRadioButton mRbDeductionDays,
      @NonNull AppCompatRadioButton mRbRestrictAutonomouslyAppointment,
      @NonNull RadioGroup mRgGroup, @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtDeductionDays = mEtDeductionDays;
    this.mEtDeductionDaysMissedCount = mEtDeductionDaysMissedCount;
    this.mEtRestrictAutonomouslyAppointmentCount = mEtRestrictAutonomouslyAppointmentCount;
    this.mEtRestrictAutonomouslyAppointmentMissedCount = mEtRestrictAutonomouslyAppointmentMissedCount;
    this.mRbDeductionDays = mRbDeductionDays;
    this.mRbRestrictAutonomouslyAppointment = mRbRestrictAutonomouslyAppointment;
    this.mRgGroup = mRgGroup;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateCardFailKeepAppointmentPunishmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch in the three-argument
    // overload never runs and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateCardFailKeepAppointmentPunishmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that fit it. attachToRoot
    // is always false here and attaching is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_date_card_fail_keep_appointment_punishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateCardFailKeepAppointmentPunishmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a view is missing and the block is left
    // early, id still names that view. The order of lookups therefore decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtDeductionDays;
      LastCursorEdit mEtDeductionDays = ViewBindings.findChildViewById(rootView, id);
      if (mEtDeductionDays == null) {
        break missingId;
      }

      id = R.id.mEtDeductionDaysMissedCount;
      LastCursorEdit mEtDeductionDaysMissedCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtDeductionDaysMissedCount == null) {
        break missingId;
      }

      id = R.id.mEtRestrictAutonomouslyAppointmentCount;
      LastCursorEdit mEtRestrictAutonomouslyAppointmentCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtRestrictAutonomouslyAppointmentCount == null) {
        break missingId;
      }

      id = R.id.mEtRestrictAutonomouslyAppointmentMissedCount;
      LastCursorEdit mEtRestrictAutonomouslyAppointmentMissedCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtRestrictAutonomouslyAppointmentMissedCount == null) {
        break missingId;
      }

      id = R.id.mRbDeductionDays;
      AppCompatRadioButton mRbDeductionDays = ViewBindings.findChildViewById(rootView, id);
      if (mRbDeductionDays == null) {
        break missingId;
      }

      id = R.id.mRbRestrictAutonomouslyAppointment;
      AppCompatRadioButton mRbRestrictAutonomouslyAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mRbRestrictAutonomouslyAppointment == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all child ids were found.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityDateCardFailKeepAppointmentPunishmentBinding((RelativeLayout) rootView,
          mBtnSave, mEtDeductionDays, mEtDeductionDaysMissedCount,
          mEtRestrictAutonomouslyAppointmentCount, mEtRestrictAutonomouslyAppointmentMissedCount,
          mRbDeductionDays, mRbRestrictAutonomouslyAppointment, mRgGroup, mTitleBar, main);
    }
    // Reached only through a break. For example, with every view up to
    // mRbRestrictAutonomouslyAppointment present but no mRgGroup, id holds R.id.mRgGroup and the
    // message ends with its full resource name in package:id/mRgGroup form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
