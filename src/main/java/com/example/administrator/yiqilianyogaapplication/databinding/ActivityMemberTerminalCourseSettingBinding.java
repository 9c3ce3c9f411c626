/*
 * Keeps typed references to the views of the activity_member_terminal_course_setting layout: a
 * save button, five SwitchButton controls, a TitleBar and the RelativeLayout root. Both inflate
 * overloads inflate that layout and pass the new view to bind. bind looks up each required child
 * by id in a fixed order. It then either builds the binding or throws with the first id it could
 * not find. The constructor is private and every field is final, so a binding exists only when all
 * seven children were found, and its references never change afterwards.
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

public final class ActivityMemberTerminalCourseSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this and main from the same cast, so the two are one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final SwitchButton mSwbCardBalance;

  @NonNull
  public final SwitchButton mSwbCardExpired;

  @NonNull
  public final SwitchButton mSwbCardMatching;

  @NonNull
  public final SwitchButton mSwbCourseExpired;

  @NonNull
  public final SwitchButton mSwbNonmember;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same RelativeLayout as rootView; kept as a public field so callers can reach the root without
   * getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityMemberTerminalCourseSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull SwitchButton mSwbCardBalance,
      @NonNull SwitchButton mSwbCardExpired, @NonNull SwitchButton mSwbCardMatching,
      @NonNull SwitchButton mSwbCourseExpired, @NonNull SwitchButton mSwbNonmember,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mSwbCardBalance = mSwbCardBalance;
    this.mSwbCardExpired = mSwbCardExpired;
    this.mSwbCardMatching = mSwbCardMatching;
    this.mSwbCourseExpired = mSwbCourseExpired;
    this.mSwbNonmember = mSwbNonmember;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalCourseSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalCourseSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // params, and inflate returns the new view rather than the parent, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.activity_member_terminal_course_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalCourseSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      // findChildViewById gives null when no view under rootView carries the id. The assignment
      // casts to AppCompatButton, so a view of another class with this id throws
      // ClassCastException instead of reaching the null check.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      // The ids are checked in alphabetical order of their names. If mSwbCardExpired and
      // mSwbNonmember are both absent, the break happens with id set to R.id.mSwbCardExpired, and
      // only that one is reported.
      id = R.id.mSwbCardBalance;
      SwitchButton mSwbCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mSwbCardBalance == null) {
        break missingId;
      }

      id = R.id.mSwbCardExpired;
      SwitchButton mSwbCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (mSwbCardExpired == null) {
        break missingId;
      }

      id = R.id.mSwbCardMatching;
      SwitchButton mSwbCardMatching = ViewBindings.findChildViewById(rootView, id);
      if (mSwbCardMatching == null) {
        break missingId;
      }

      id = R.id.mSwbCourseExpired;
      SwitchButton mSwbCourseExpired = ViewBindings.findChildViewById(rootView, id);
      if (mSwbCourseExpired == null) {
        break missingId;
      }

      id = R.id.mSwbNonmember;
      SwitchButton mSwbNonmember = ViewBindings.findChildViewById(rootView, id);
      if (mSwbNonmember == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // This cast runs only after all seven children were found, and it throws ClassCastException
      // if the inflated root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMemberTerminalCourseSettingBinding(
          (RelativeLayout) rootView, mBtnSave, mSwbCardBalance, mSwbCardExpired, mSwbCardMatching,
          mSwbCourseExpired, mSwbNonmember, mTitleBar, main);
    }
    // Reached only through a break. getResourceName returns a package:type/entry string, so a
    // missing save button yields a message ending in id/mBtnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
