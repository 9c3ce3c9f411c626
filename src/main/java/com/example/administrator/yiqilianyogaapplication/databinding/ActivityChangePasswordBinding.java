/*
 * Binds the activity_change_password layout's root LinearLayoutCompat to six children: a
 * ShapeButton, a CountdownView, two PasswordEditText fields and two RegexEditText fields. inflate
 * loads the layout and hands it to bind. bind resolves the six ids in a fixed order and either
 * returns a fully filled instance or throws a NullPointerException naming the first id it could
 * not find. The fields are final, so a binding stays tied to the views of the tree it was built
 * from.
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
import com.example.administrator.yiqilianyogaapplication.widget.CountdownView;
import com.example.administrator.yiqilianyogaapplication.widget.PasswordEditText;
import com.example.administrator.yiqilianyogaapplication.widget.RegexEditText;
import com.hjq.shape.view.ShapeButton;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnSave;

  @NonNull
  public final CountdownView mCountdown;

  @NonNull
  public final PasswordEditText mEtPass;

  @NonNull
  public final RegexEditText mEtPhone;

  /**
   * Same type as mEtPass but a separate id, so it gets its own lookup and null check in bind.
   */
  @NonNull
  public final PasswordEditText mEtRepeatPass;

  @NonNull
  public final RegexEditText mEtVerificationCode;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so only bind creates instances, after every lookup succeeded.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnSave, @NonNull CountdownView mCountdown,
      @NonNull PasswordEditText mEtPass, @NonNull RegexEditText mEtPhone,
      @NonNull PasswordEditText mEtRepeatPass, @NonNull RegexEditText mEtVerificationCode,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCountdown = mCountdown;
    this.mEtPass = mEtPass;
    this.mEtPhone = mEtPhone;
    this.mEtRepeatPass = mEtRepeatPass;
    this.mEtVerificationCode = mEtVerificationCode;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent is used only for layout params. The
    // addView below attaches the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The order is mBtnSave, mCountdown, mEtPass, mEtPhone, mEtRepeatPass, mEtVerificationCode.
    // For example, if only mEtPhone is absent, the three earlier lookups succeed, id becomes
    // R.id.mEtPhone, and the break skips the last two lookups.
    missingId: {
      id = R.id.mBtnSave;
      ShapeButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCountdown;
      // A view with this id but another class throws ClassCastException here rather than reaching
      // the null check.
      CountdownView mCountdown = ViewBindings.findChildViewById(rootView, id);
      if (mCountdown == null) {
        break missingId;
      }

      id = R.id.mEtPass;
      PasswordEditText mEtPass = ViewBindings.findChildViewById(rootView, id);
      if (mEtPass == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      RegexEditText mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mEtRepeatPass;
      PasswordEditText mEtRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (mEtRepeatPass == null) {
        break missingId;
      }

      id = R.id.mEtVerificationCode;
      RegexEditText mEtVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtVerificationCode == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat. main and getRoot() are the same
      // object.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChangePasswordBinding((LinearLayoutCompat) rootView, mBtnSave, mCountdown,
          mEtPass, mEtPhone, mEtRepeatPass, mEtVerificationCode, main);
    }
    // Reports the full "package:id/entry" name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
