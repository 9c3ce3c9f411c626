/*
 * Keeps typed references to the views of the activity_member_terminal_expired_course_show layout:
 * a save button, one SwitchButton, a TitleBar and the RelativeLayout root. Both inflate overloads
 * inflate the layout and call bind. bind checks the three children in alphabetical id order and
 * either builds the binding or throws with the first missing id.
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

public final class ActivityMemberTerminalExpiredCourseShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final SwitchButton mSwbShowNumberPeople;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityMemberTerminalExpiredCourseShowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull SwitchButton mSwbShowNumberPeople,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mSwbShowNumberPeople = mSwbShowNumberPeople;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalExpiredCourseShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller gets a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalExpiredCourseShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated view rather than the parent. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_member_terminal_expired_course_show, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalExpiredCourseShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      // A null result, or a view with this id that is not a SwitchButton, stops the binding; the
      // second case throws ClassCastException on assignment.
      id = R.id.mSwbShowNumberPeople;
      SwitchButton mSwbShowNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (mSwbShowNumberPeople == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Only reached after all three children were found. It throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMemberTerminalExpiredCourseShowBinding((RelativeLayout) rootView, mBtnSave,
          mSwbShowNumberPeople, mTitleBar, main);
    }
    // A missing mTitleBar, with the other two present, yields a message ending in id/mTitleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
