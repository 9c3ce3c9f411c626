/*
 * Keeps typed references to the views of the activity_member_terminal_headline_setting layout.
 * These are a save button, two AppCompatRadioButton controls, a RadioGroup, a RecyclerView, a
 * TitleBar and the RelativeLayout root. Both inflate overloads call bind, which looks up the six
 * children in alphabetical id order. bind builds the binding only when all six are found and
 * otherwise throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityMemberTerminalHeadlineSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatRadioButton mRbNotShow;

  @NonNull
  public final AppCompatRadioButton mRbShow;

  /**
   * bind finds this RadioGroup and the two radio buttons separately, by searching from the root.
   * Nothing in the binding links mRbShow or mRbNotShow to mRgGroup.
   */
  @NonNull
  public final RadioGroup mRgGroup;

  /**
   * Only looked up here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRvHeadlineType;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityMemberTerminalHeadlineSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatRadioButton mRbNotShow,
      @NonNull AppCompatRadioButton mRbShow, @NonNull RadioGroup mRgGroup,
      @NonNull RecyclerView mRvHeadlineType, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRbNotShow = mRbNotShow;
    this.mRbShow = mRbShow;
    this.mRgGroup = mRgGroup;
    this.mRvHeadlineType = mRvHeadlineType;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalHeadlineSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalHeadlineSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new view itself, which is what bind
    // searches. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_member_terminal_headline_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalHeadlineSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRbNotShow;
      // mRbNotShow is checked before mRbShow because "N" sorts before "S". If both are absent,
      // only mRbNotShow is reported.
      AppCompatRadioButton mRbNotShow = ViewBindings.findChildViewById(rootView, id);
      if (mRbNotShow == null) {
        break missingId;
      }

      id = R.id.mRbShow;
      AppCompatRadioButton mRbShow = ViewBindings.findChildViewById(rootView, id);
      if (mRbShow == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      // A view with this id that is not a RadioGroup throws ClassCastException on assignment
      // instead of breaking out.
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      id = R.id.mRvHeadlineType;
      // The RecyclerView comes after mRgGroup because "Rg" sorts before "Rv" in the id names.
      RecyclerView mRvHeadlineType = ViewBindings.findChildViewById(rootView, id);
      if (mRvHeadlineType == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Only reached after all six children were found. A non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMemberTerminalHeadlineSettingBinding((RelativeLayout) rootView, mBtnSave,
          mRbNotShow, mRbShow, mRgGroup, mRvHeadlineType, mTitleBar, main);
    }
    // Only a break reaches this line. A missing mRvHeadlineType, with the earlier four present,
    // gives a message ending in id/mRvHeadlineType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
