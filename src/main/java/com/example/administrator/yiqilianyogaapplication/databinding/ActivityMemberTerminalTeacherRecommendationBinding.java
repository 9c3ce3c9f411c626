/*
 * Gives the teacher-recommendation screen one object holding its save button, two checkboxes, a
 * RecyclerView and a title bar, all found under a RelativeLayout root. Either inflate overload
 * produces the root and calls bind. bind checks the five children one after another and builds the
 * binding only after all are found. The first absent id ends the checks and is reported in a
 * NullPointerException. The root is stored as both the private rootView, which getRoot returns,
 * and the public main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityMemberTerminalTeacherRecommendationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * The two checkbox fields are resolved from separate ids, so each refers to its own view.
   */
  @NonNull
  public final AppCompatCheckBox mCbAssignedTeacher;

  @NonNull
  public final AppCompatCheckBox mCbAttendanceShow;

  @NonNull
  public final RecyclerView mRvTeacherRecommendation;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityMemberTerminalTeacherRecommendationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbAssignedTeacher,
      @NonNull AppCompatCheckBox mCbAttendanceShow,
      @NonNull RecyclerView mRvTeacherRecommendation, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbAssignedTeacher = mCbAssignedTeacher;
    this.mCbAttendanceShow = mCbAttendanceShow;
    this.mRvTeacherRecommendation = mRvTeacherRecommendation;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalTeacherRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalTeacherRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is held false so that inflate returns this layout's root instead of the
    // parent. The parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_member_terminal_teacher_recommendation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalTeacherRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten just before each lookup, so a break leaves it holding the failing id.
      // For example, if mCbAttendanceShow is absent, the button and mCbAssignedTeacher are found
      // first, and id then holds R.id.mCbAttendanceShow when the block exits.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbAssignedTeacher;
      AppCompatCheckBox mCbAssignedTeacher = ViewBindings.findChildViewById(rootView, id);
      if (mCbAssignedTeacher == null) {
        break missingId;
      }

      id = R.id.mCbAttendanceShow;
      AppCompatCheckBox mCbAttendanceShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbAttendanceShow == null) {
        break missingId;
      }

      id = R.id.mRvTeacherRecommendation;
      RecyclerView mRvTeacherRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (mRvTeacherRecommendation == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMemberTerminalTeacherRecommendationBinding((RelativeLayout) rootView,
          mBtnSave, mCbAssignedTeacher, mCbAttendanceShow, mRvTeacherRecommendation, mTitleBar,
          main);
    }
    // getResourceName returns the full resource name in package:type/entry form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
