/*
 * Binds the show-course-type setting layout: a RelativeLayout root with a save button, a switch
 * and a title bar. The two inflate overloads feed bind. bind looks up the three children by id in
 * a fixed order and returns the binding only when all three exist. Otherwise it throws
 * NullPointerException naming the first missing id. getRoot and the public field main hand back
 * the same root.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;

public final class ActivityMemberTerminalShowCourseTypeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * Resolved from its own id and set only after the lookup has returned non-null.
   */
  @NonNull
  public final SwitchButton mSwbShowAllCourse;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityMemberTerminalShowCourseTypeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull SwitchButton mSwbShowAllCourse,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mSwbShowAllCourse = mSwbShowAllCourse;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalShowCourseTypeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalShowCourseTypeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return this layout's root, while the parent, when given,
    // still sets its layout parameters.
    View root = inflater.inflate(R.layout.activity_member_terminal_show_course_type_setting, parent, false);
    if (attachToParent) {
      // parent is used directly here, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalShowCourseTypeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is recorded before each lookup so that the message after the block can report it.
      // Checks run button, then switch, then title bar.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mSwbShowAllCourse;
      SwitchButton mSwbShowAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (mSwbShowAllCourse == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMemberTerminalShowCourseTypeSettingBinding((RelativeLayout) rootView,
          mBtnSave, mSwbShowAllCourse, mTitleBar, main);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
