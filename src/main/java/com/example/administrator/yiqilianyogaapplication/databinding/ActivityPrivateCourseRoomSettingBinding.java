/*
 * Binds the room setting screen's layout, whose RelativeLayout root holds a save button, two
 * checkboxes, a LinearLayoutCompat, two radio buttons in a RadioGroup, and a title bar. inflate
 * creates the tree and passes its root to bind; bind searches under that root for the eight ids
 * one after another and builds the binding only when all are present, otherwise it throws with the
 * name of the first absent id. The resulting object just holds these references and adds no
 * listeners or state of its own.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

/**
 * Fields are final and filled once by the private constructor, so a binding keeps the views of the
 * single tree it was bound to.
 */
public final class ActivityPrivateCourseRoomSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbAppointment;

  @NonNull
  public final AppCompatCheckBox mCbVoluntaryAppointment;

  /**
   * findChildViewById's generic result is cast to this declared type, so a different view class
   * under that id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat mLlSelectBody;

  @NonNull
  public final AppCompatRadioButton mRbNotSelect;

  @NonNull
  public final AppCompatRadioButton mRbSelect;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityPrivateCourseRoomSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbAppointment,
      @NonNull AppCompatCheckBox mCbVoluntaryAppointment,
      @NonNull LinearLayoutCompat mLlSelectBody, @NonNull AppCompatRadioButton mRbNotSelect,
      @NonNull AppCompatRadioButton mRbSelect, @NonNull RadioGroup mRgGroup,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbAppointment = mCbAppointment;
    this.mCbVoluntaryAppointment = mCbVoluntaryAppointment;
    this.mLlSelectBody = mLlSelectBody;
    this.mRbNotSelect = mRbNotSelect;
    this.mRbSelect = mRbSelect;
    this.mRgGroup = mRgGroup;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateCourseRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateCourseRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate the root's layout params here; attaching happens in the next
    // step when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_course_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateCourseRoomSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbAppointment;
      AppCompatCheckBox mCbAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mCbAppointment == null) {
        break missingId;
      }

      id = R.id.mCbVoluntaryAppointment;
      AppCompatCheckBox mCbVoluntaryAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mCbVoluntaryAppointment == null) {
        break missingId;
      }

      id = R.id.mLlSelectBody;
      LinearLayoutCompat mLlSelectBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlSelectBody == null) {
        break missingId;
      }

      id = R.id.mRbNotSelect;
      AppCompatRadioButton mRbNotSelect = ViewBindings.findChildViewById(rootView, id);
      if (mRbNotSelect == null) {
        break missingId;
      }

      id = R.id.mRbSelect;
      AppCompatRadioButton mRbSelect = ViewBindings.findChildViewById(rootView, id);
      if (mRbSelect == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      // The title bar is the last required lookup; reaching the cast below means all eight ids
      // resolved.
      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // main and the first constructor argument are two casts of the same rootView, so both fields
      // refer to one view.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityPrivateCourseRoomSettingBinding((RelativeLayout) rootView, mBtnSave,
          mCbAppointment, mCbVoluntaryAppointment, mLlSelectBody, mRbNotSelect, mRbSelect, mRgGroup,
          mTitleBar, main);
    }
    // Example: if only mRbSelect is absent, the first five lookups pass, id is R.id.mRbSelect at
    // the break, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
