/*
 * Binds the inflated activity_setting layout to typed view fields. Either inflate method builds
 * the view tree and hands it to bind. bind looks up each required child by id. It returns a
 * binding only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. The binding holds only view references, and rootView and main are the same
 * LinearLayoutCompat.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.shape.view.ShapeButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot from the ViewBinding interface. It holds the
   * same object as main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnOutLogin;

  @NonNull
  public final SettingBar mStbAboutPeaYoga;

  @NonNull
  public final SettingBar mStbAdviceFeedback;

  @NonNull
  public final SettingBar mStbCancelAccount;

  @NonNull
  public final SettingBar mStbChangePassword;

  @NonNull
  public final SettingBar mStbCheckUpdate;

  @NonNull
  public final SettingBar mStbContactUs;

  @NonNull
  public final SettingBar mStbInfoShare;

  @NonNull
  public final SettingBar mStbPersonalInfoCollection;

  @NonNull
  public final SettingBar mStbPrivacyPolicy;

  @NonNull
  public final SettingBar mStbPrivacySetting;

  @NonNull
  public final SettingBar mStbThemeSkin;

  @NonNull
  public final SettingBar mStbUserAgreement;

  @NonNull
  public final SwitchButton mSwbNotification;

  /**
   * Filled from the root view itself rather than a child lookup, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnOutLogin, @NonNull SettingBar mStbAboutPeaYoga,
      @NonNull SettingBar mStbAdviceFeedback, @NonNull SettingBar mStbCancelAccount,
      @NonNull SettingBar mStbChangePassword, @NonNull SettingBar mStbCheckUpdate,
      @NonNull SettingBar mStbContactUs, @NonNull SettingBar mStbInfoShare,
      @NonNull SettingBar mStbPersonalInfoCollection, @NonNull SettingBar mStbPrivacyPolicy,
      @NonNull SettingBar mStbPrivacySetting, @NonNull SettingBar mStbThemeSkin,
      @NonNull SettingBar mStbUserAgreement, @NonNull SwitchButton mSwbNotification,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnOutLogin = mBtnOutLogin;
    this.mStbAboutPeaYoga = mStbAboutPeaYoga;
    this.mStbAdviceFeedback = mStbAdviceFeedback;
    this.mStbCancelAccount = mStbCancelAccount;
    this.mStbChangePassword = mStbChangePassword;
    this.mStbCheckUpdate = mStbCheckUpdate;
    this.mStbContactUs = mStbContactUs;
    this.mStbInfoShare = mStbInfoShare;
    this.mStbPersonalInfoCollection = mStbPersonalInfoCollection;
    this.mStbPrivacyPolicy = mStbPrivacyPolicy;
    this.mStbPrivacySetting = mStbPrivacySetting;
    this.mStbThemeSkin = mStbThemeSkin;
    this.mStbUserAgreement = mStbUserAgreement;
    this.mSwbNotification = mSwbNotification;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // always false here because inflate would otherwise return the parent, and bind needs the
    // inflated root; attaching is done below with addView instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Every missing view breaks out of this labeled block to the throw below; the return inside it
    // is the only success path. Lookups run in field order, so if both mBtnOutLogin and
    // mSwbNotification are absent, only mBtnOutLogin is reported.
    missingId: {
      id = R.id.mBtnOutLogin;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the assigned type, so a view of another class under that id fails with
      // ClassCastException, not null.
      ShapeButton mBtnOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnOutLogin == null) {
        break missingId;
      }

      id = R.id.mStbAboutPeaYoga;
      SettingBar mStbAboutPeaYoga = ViewBindings.findChildViewById(rootView, id);
      if (mStbAboutPeaYoga == null) {
        break missingId;
      }

      id = R.id.mStbAdviceFeedback;
      SettingBar mStbAdviceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mStbAdviceFeedback == null) {
        break missingId;
      }

      id = R.id.mStbCancelAccount;
      SettingBar mStbCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (mStbCancelAccount == null) {
        break missingId;
      }

      id = R.id.mStbChangePassword;
      SettingBar mStbChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (mStbChangePassword == null) {
        break missingId;
      }

      id = R.id.mStbCheckUpdate;
      SettingBar mStbCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mStbCheckUpdate == null) {
        break missingId;
      }

      id = R.id.mStbContactUs;
      SettingBar mStbContactUs = ViewBindings.findChildViewById(rootView, id);
      if (mStbContactUs == null) {
        break missingId;
      }

      id = R.id.mStbInfoShare;
      SettingBar mStbInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (mStbInfoShare == null) {
        break missingId;
      }

      id = R.id.mStbPersonalInfoCollection;
      SettingBar mStbPersonalInfoCollection = ViewBindings.findChildViewById(rootView, id);
      if (mStbPersonalInfoCollection == null) {
        break missingId;
      }

      id = R.id.mStbPrivacyPolicy;
      SettingBar mStbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mStbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.mStbPrivacySetting;
      SettingBar mStbPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (mStbPrivacySetting == null) {
        break missingId;
      }

      id = R.id.mStbThemeSkin;
      SettingBar mStbThemeSkin = ViewBindings.findChildViewById(rootView, id);
      if (mStbThemeSkin == null) {
        break missingId;
      }

      id = R.id.mStbUserAgreement;
      SettingBar mStbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mStbUserAgreement == null) {
        break missingId;
      }

      id = R.id.mSwbNotification;
      SwitchButton mSwbNotification = ViewBindings.findChildViewById(rootView, id);
      if (mSwbNotification == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivitySettingBinding((LinearLayoutCompat) rootView, mBtnOutLogin,
          mStbAboutPeaYoga, mStbAdviceFeedback, mStbCancelAccount, mStbChangePassword,
          mStbCheckUpdate, mStbContactUs, mStbInfoShare, mStbPersonalInfoCollection,
          mStbPrivacyPolicy, mStbPrivacySetting, mStbThemeSkin, mStbUserAgreement, mSwbNotification,
          main);
    }
    // id still holds the lookup that failed; getResourceName turns that int into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the name, for example a message
    // ending in id/mStbContactUs when that bar is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
