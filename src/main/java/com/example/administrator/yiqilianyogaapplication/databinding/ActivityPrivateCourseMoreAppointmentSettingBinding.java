/*
 * Wraps the more-appointment setting screen's layout in an object with direct fields for its save
 * button, its LastCursorEdit field for the upper limit, two radio buttons with their RadioGroup,
 * and a title bar. Callers get one through inflate, which builds a detached tree, optionally adds
 * it to a parent, then calls bind; bind can also be used alone on an already inflated root. All
 * six children are required: bind checks them in declaration order and stops at the first absent
 * one.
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

/**
 * Instances only come from bind, since the constructor is private, so every field has passed the
 * null checks there.
 */
public final class ActivityPrivateCourseMoreAppointmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtMoreAppointmentUpperLimit;

  @NonNull
  public final AppCompatRadioButton mRbClose;

  @NonNull
  public final AppCompatRadioButton mRbOpen;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Holds the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityPrivateCourseMoreAppointmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtMoreAppointmentUpperLimit,
      @NonNull AppCompatRadioButton mRbClose, @NonNull AppCompatRadioButton mRbOpen,
      @NonNull RadioGroup mRgGroup, @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtMoreAppointmentUpperLimit = mEtMoreAppointmentUpperLimit;
    this.mRbClose = mRbClose;
    this.mRbOpen = mRbOpen;
    this.mRgGroup = mRgGroup;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached root with no parent, so the inflater has no parent from which to
   * build layout params for the root.
   */
  @NonNull
  public static ActivityPrivateCourseMoreAppointmentSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateCourseMoreAppointmentSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_course_more_appointment_setting, parent,
        false);
    // The tree was inflated with attachToRoot false, so this call is the only way it joins parent,
    // and bind then sees the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateCourseMoreAppointmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view whose lookup just
      // returned null.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtMoreAppointmentUpperLimit;
      LastCursorEdit mEtMoreAppointmentUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (mEtMoreAppointmentUpperLimit == null) {
        break missingId;
      }

      id = R.id.mRbClose;
      AppCompatRadioButton mRbClose = ViewBindings.findChildViewById(rootView, id);
      if (mRbClose == null) {
        break missingId;
      }

      id = R.id.mRbOpen;
      AppCompatRadioButton mRbOpen = ViewBindings.findChildViewById(rootView, id);
      if (mRbOpen == null) {
        break missingId;
      }

      // mRgGroup is looked up after its two radio buttons, so a missing button is reported ahead
      // of a missing group.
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

      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityPrivateCourseMoreAppointmentSettingBinding((RelativeLayout) rootView,
          mBtnSave, mEtMoreAppointmentUpperLimit, mRbClose, mRbOpen, mRgGroup, mTitleBar, main);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
