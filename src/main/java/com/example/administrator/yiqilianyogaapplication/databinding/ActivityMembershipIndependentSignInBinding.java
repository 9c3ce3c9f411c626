/*
 * Holds typed references to the views of the activity_membership_independent_sign_in layout: a
 * button, two LastCursorEdit fields, three radio buttons, a RadioGroup and a TitleBar. inflate
 * builds the tree and passes it to bind, and bind can also be called on an existing tree. bind
 * either returns an instance with all eight child fields set or throws. main and rootView share
 * one object.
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

public final class ActivityMembershipIndependentSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtBeforeCourseEndTime;

  @NonNull
  public final LastCursorEdit mEtBeforeCourseStartTime;

  @NonNull
  public final AppCompatRadioButton mRbAnyMoment;

  @NonNull
  public final AppCompatRadioButton mRbBeforeCourseEnd;

  @NonNull
  public final AppCompatRadioButton mRbCourseTime;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  /**
   * Parameter order must match the call at the end of bind. The three AppCompatRadioButton
   * parameters and the two LastCursorEdit parameters share types, so a swap would still compile
   * but wire the wrong views.
   */
  private ActivityMembershipIndependentSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtBeforeCourseEndTime,
      @NonNull LastCursorEdit mEtBeforeCourseStartTime,
      @NonNull AppCompatRadioButton mRbAnyMoment,
      @NonNull AppCompatRadioButton mRbBeforeCourseEnd,
      @NonNull AppCompatRadioButton mRbCourseTime, @NonNull RadioGroup mRgGroup,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtBeforeCourseEndTime = mEtBeforeCourseEndTime;
    this.mEtBeforeCourseStartTime = mEtBeforeCourseStartTime;
    this.mRbAnyMoment = mRbAnyMoment;
    this.mRbBeforeCourseEnd = mRbBeforeCourseEnd;
    this.mRbCourseTime = mRbCourseTime;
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
  public static ActivityMembershipIndependentSignInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout's own root, then adds it to
   * parent when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMembershipIndependentSignInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_membership_independent_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in order. Example: with mBtnSave and both edit fields present but
   * mRbAnyMoment absent, the block is left with id equal to R.id.mRbAnyMoment, and the exception
   * names that id.
   */
  @NonNull
  public static ActivityMembershipIndependentSignInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtBeforeCourseEndTime;
      // The lookup covers only the views under rootView, and the result is cast to LastCursorEdit
      // at this assignment, so a view with this id but another class throws ClassCastException.
      LastCursorEdit mEtBeforeCourseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mEtBeforeCourseEndTime == null) {
        break missingId;
      }

      id = R.id.mEtBeforeCourseStartTime;
      LastCursorEdit mEtBeforeCourseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mEtBeforeCourseStartTime == null) {
        break missingId;
      }

      id = R.id.mRbAnyMoment;
      AppCompatRadioButton mRbAnyMoment = ViewBindings.findChildViewById(rootView, id);
      if (mRbAnyMoment == null) {
        break missingId;
      }

      id = R.id.mRbBeforeCourseEnd;
      AppCompatRadioButton mRbBeforeCourseEnd = ViewBindings.findChildViewById(rootView, id);
      if (mRbBeforeCourseEnd == null) {
        break missingId;
      }

      id = R.id.mRbCourseTime;
      AppCompatRadioButton mRbCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (mRbCourseTime == null) {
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

      // The cast happens only after all children are found; a top view other than a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMembershipIndependentSignInBinding((RelativeLayout) rootView, mBtnSave,
          mEtBeforeCourseEndTime, mEtBeforeCourseStartTime, mRbAnyMoment, mRbBeforeCourseEnd,
          mRbCourseTime, mRgGroup, mTitleBar, main);
    }
    // Only reached through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
