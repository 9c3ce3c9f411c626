/*
 * Binds the views of R.layout.activity_course_sign_in_general_setting to final, typed fields, so
 * callers can reach them without doing their own lookups. Both inflate overloads build the view
 * tree and pass its root to bind, which is the single place an instance is created. bind fetches
 * six required children by id in a fixed order. It either returns an instance holding all of them
 * or throws, naming the first one it could not find.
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

public final class ActivityCourseSignInGeneralSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtAutoSigInTime;

  @NonNull
  public final AppCompatRadioButton mRbAutoSigIn;

  @NonNull
  public final AppCompatRadioButton mRbManualSigIn;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * This is the same object as rootView, because bind casts the one root view for both, so
   * getRoot() and main are interchangeable.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * The constructor is private, so every instance comes from bind after each argument has been
   * found non-null.
   */
  private ActivityCourseSignInGeneralSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtAutoSigInTime,
      @NonNull AppCompatRadioButton mRbAutoSigIn, @NonNull AppCompatRadioButton mRbManualSigIn,
      @NonNull RadioGroup mRgGroup, @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtAutoSigInTime = mEtAutoSigInTime;
    this.mRbAutoSigIn = mRbAutoSigIn;
    this.mRbManualSigIn = mRbManualSigIn;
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
  public static ActivityCourseSignInGeneralSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSignInGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent
    // still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_course_sign_in_general_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSignInGeneralSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still holding that view's id; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.mBtnSave;
      // findChildViewById returns null when no view under rootView carries the id. Order matters:
      // if mRbAutoSigIn and mTitleBar are both absent, only mRbAutoSigIn is reported, since the
      // later lookups never run.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtAutoSigInTime;
      LastCursorEdit mEtAutoSigInTime = ViewBindings.findChildViewById(rootView, id);
      if (mEtAutoSigInTime == null) {
        break missingId;
      }

      id = R.id.mRbAutoSigIn;
      AppCompatRadioButton mRbAutoSigIn = ViewBindings.findChildViewById(rootView, id);
      if (mRbAutoSigIn == null) {
        break missingId;
      }

      id = R.id.mRbManualSigIn;
      AppCompatRadioButton mRbManualSigIn = ViewBindings.findChildViewById(rootView, id);
      if (mRbManualSigIn == null) {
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

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCourseSignInGeneralSettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtAutoSigInTime, mRbAutoSigIn, mRbManualSigIn, mRgGroup, mTitleBar, main);
    }
    // getResourceName gives the package:type/entry form, so a missing save button produces a
    // message ending in id/mBtnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
