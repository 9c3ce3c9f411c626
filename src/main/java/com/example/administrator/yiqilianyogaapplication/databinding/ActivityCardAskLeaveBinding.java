/*
 * Gives typed access to the views of layout activity_card_ask_leave: a save button, a note field,
 * start and end SettingBar rows, a SwitchButton, a title bar and two text views. Both inflate
 * overloads create the layout and pass its root to bind. bind fetches each child by id and only
 * then calls the private constructor, so a returned binding never holds a null field. The first id
 * that cannot be found aborts bind with an exception that names it.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityCardAskLeaveBinding implements ViewBinding {
  /**
   * Same instance as main; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ShapeEditText mEtCardNote;

  @NonNull
  public final SettingBar mStbEndTime;

  @NonNull
  public final SettingBar mStbStartTime;

  @NonNull
  public final SwitchButton mSwbPostpone;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvLeaveNumberDay;

  @NonNull
  public final RelativeLayout main;

  /**
   * Receives only views that bind has already checked, so it just stores them.
   */
  private ActivityCardAskLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtCardNote,
      @NonNull SettingBar mStbEndTime, @NonNull SettingBar mStbStartTime,
      @NonNull SwitchButton mSwbPostpone, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvLeaveNumberDay,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtCardNote = mEtCardNote;
    this.mStbEndTime = mStbEndTime;
    this.mStbStartTime = mStbStartTime;
    this.mSwbPostpone = mSwbPostpone;
    this.mTitleBar = mTitleBar;
    this.mTvCardName = mTvCardName;
    this.mTvLeaveNumberDay = mTvLeaveNumberDay;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardAskLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAskLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when a parent is given, so the attachToParent branch
    // is the only place it is added; a true flag with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_card_ask_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardAskLeaveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Checks run in field order, so if both mEtCardNote and mTvCardName are missing, the message
    // names mEtCardNote, the one checked first.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtCardNote;
      ShapeEditText mEtCardNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtCardNote == null) {
        break missingId;
      }

      id = R.id.mStbEndTime;
      SettingBar mStbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbEndTime == null) {
        break missingId;
      }

      id = R.id.mStbStartTime;
      SettingBar mStbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbStartTime == null) {
        break missingId;
      }

      id = R.id.mSwbPostpone;
      // The generic lookup is cast on assignment, so a view with this id that is not a
      // SwitchButton fails here with a ClassCastException instead of reaching the missing-id
      // message.
      SwitchButton mSwbPostpone = ViewBindings.findChildViewById(rootView, id);
      if (mSwbPostpone == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvLeaveNumberDay;
      AppCompatTextView mTvLeaveNumberDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeaveNumberDay == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind receives a root that is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCardAskLeaveBinding((RelativeLayout) rootView, mBtnSave, mEtCardNote,
          mStbEndTime, mStbStartTime, mSwbPostpone, mTitleBar, mTvCardName, mTvLeaveNumberDay,
          main);
    }
    // Reached only through a break, so id is the last id tried, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
