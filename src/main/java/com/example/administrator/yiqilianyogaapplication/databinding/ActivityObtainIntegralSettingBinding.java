/*
 * Binds the obtain-integral settings screen. inflate builds activity_obtain_integral_setting, and
 * bind looks up six required views: a save button, two radio buttons, a RadioGroup, a SettingBar
 * and the TitleBar. It stores them with the RelativeLayout root. The fields are final and set once
 * in the private constructor, so each holder refers to the views of one inflated tree; inflating
 * again gives a new holder with new views. A missing id ends bind with a NullPointerException that
 * names it.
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
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;

public final class ActivityObtainIntegralSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatRadioButton mRbMemberAutonomouslyObtainIntegral;

  @NonNull
  public final AppCompatRadioButton mRbObtainIntegral;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final SettingBar mStbObtainType;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Refers to the same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityObtainIntegralSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave,
      @NonNull AppCompatRadioButton mRbMemberAutonomouslyObtainIntegral,
      @NonNull AppCompatRadioButton mRbObtainIntegral, @NonNull RadioGroup mRgGroup,
      @NonNull SettingBar mStbObtainType, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRbMemberAutonomouslyObtainIntegral = mRbMemberAutonomouslyObtainIntegral;
    this.mRbObtainIntegral = mRbObtainIntegral;
    this.mRgGroup = mRgGroup;
    this.mStbObtainType = mStbObtainType;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainIntegralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainIntegralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attaching
    // happens separately through addView, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_obtain_integral_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainIntegralSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // The six lookups run in field order, and only the first absent id is reported. For example, a
    // layout missing both mRgGroup and mTitleBar reports only mRgGroup, because the break happens
    // before mTitleBar is looked up.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRbMemberAutonomouslyObtainIntegral;
      AppCompatRadioButton mRbMemberAutonomouslyObtainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mRbMemberAutonomouslyObtainIntegral == null) {
        break missingId;
      }

      id = R.id.mRbObtainIntegral;
      AppCompatRadioButton mRbObtainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mRbObtainIntegral == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      id = R.id.mStbObtainType;
      SettingBar mStbObtainType = ViewBindings.findChildViewById(rootView, id);
      if (mStbObtainType == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout. Any other root type makes this cast throw
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityObtainIntegralSettingBinding((RelativeLayout) rootView, mBtnSave,
          mRbMemberAutonomouslyObtainIntegral, mRbObtainIntegral, mRgGroup, mStbObtainType, mTitleBar,
          main);
    }
    // Maps the failing id to its package:id/name resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
