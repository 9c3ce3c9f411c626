/*
 * Binds the layout R.layout.activity_upgrade_general_card and keeps typed references to its save
 * button, recycler view, two SettingBar rows and TitleBar. Both inflate methods inflate the layout
 * without attaching it, add the root to the parent only when asked, and then pass the root to
 * bind. bind looks up each child by id. It either builds the binding or throws, naming the first
 * id it could not find. The root RelativeLayout can be reached both through getRoot and through
 * the main field.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;

public final class ActivityUpgradeGeneralCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RecyclerView mRvComboCardProject;

  @NonNull
  public final SettingBar mStbCardApplyCourse;

  @NonNull
  public final SettingBar mStbCardApplyVenue;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityUpgradeGeneralCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvComboCardProject,
      @NonNull SettingBar mStbCardApplyCourse, @NonNull SettingBar mStbCardApplyVenue,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvComboCardProject = mRvComboCardProject;
    this.mStbCardApplyCourse = mStbCardApplyCourse;
    this.mStbCardApplyVenue = mStbCardApplyVenue;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeGeneralCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root has no parent and no parent-derived layout params
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeGeneralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the layout root itself is returned even when attaching, while
    // parent still supplies layout params; if attachToParent is true with a null parent, the next
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upgrade_general_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeGeneralCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvComboCardProject;
      RecyclerView mRvComboCardProject = ViewBindings.findChildViewById(rootView, id);
      if (mRvComboCardProject == null) {
        break missingId;
      }

      id = R.id.mStbCardApplyCourse;
      SettingBar mStbCardApplyCourse = ViewBindings.findChildViewById(rootView, id);
      if (mStbCardApplyCourse == null) {
        break missingId;
      }

      id = R.id.mStbCardApplyVenue;
      SettingBar mStbCardApplyVenue = ViewBindings.findChildViewById(rootView, id);
      if (mStbCardApplyVenue == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The layout root must itself be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityUpgradeGeneralCardBinding((RelativeLayout) rootView, mBtnSave,
          mRvComboCardProject, mStbCardApplyCourse, mStbCardApplyVenue, mTitleBar, main);
    }
    // id still holds the last id tried; for example, if mStbCardApplyVenue is absent, the message
    // names R.id.mStbCardApplyVenue's resource name, and views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
