/*
 * Binds the open-card setting layout. inflate creates the view tree, bind finds the save button,
 * two radio buttons, their radio group and the title bar by id, and the private constructor stores
 * them with the root. bind throws before construction if any of the five is absent, so every field
 * of a built instance is non-null.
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
import com.hjq.bar.TitleBar;

public final class ActivityMemberTerminalAutonomouslyOpenCardSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * Both radio buttons are bound individually besides mRgGroup, so either can be read or set
   * directly as well as through the group.
   */
  @NonNull
  public final AppCompatRadioButton mRbAppointmentTime;

  @NonNull
  public final AppCompatRadioButton mRbAttendCourseTime;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityMemberTerminalAutonomouslyOpenCardSettingBinding(
      @NonNull RelativeLayout rootView, @NonNull AppCompatButton mBtnSave,
      @NonNull AppCompatRadioButton mRbAppointmentTime,
      @NonNull AppCompatRadioButton mRbAttendCourseTime, @NonNull RadioGroup mRgGroup,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRbAppointmentTime = mRbAppointmentTime;
    this.mRbAttendCourseTime = mRbAttendCourseTime;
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
  public static ActivityMemberTerminalAutonomouslyOpenCardSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the three-argument form skips its addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalAutonomouslyOpenCardSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_member_terminal_autonomously_open_card_setting, parent, false);
    // With true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalAutonomouslyOpenCardSettingBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves the id of the first missing view in
    // lookup order: mBtnSave, mRbAppointmentTime, mRbAttendCourseTime, mRgGroup, then mTitleBar.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRbAppointmentTime;
      AppCompatRadioButton mRbAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (mRbAppointmentTime == null) {
        break missingId;
      }

      id = R.id.mRbAttendCourseTime;
      AppCompatRadioButton mRbAttendCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (mRbAttendCourseTime == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout, even when all five children
      // were found.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMemberTerminalAutonomouslyOpenCardSettingBinding((RelativeLayout) rootView,
          mBtnSave, mRbAppointmentTime, mRbAttendCourseTime, mRgGroup, mTitleBar, main);
    }
    // Reached only by a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
