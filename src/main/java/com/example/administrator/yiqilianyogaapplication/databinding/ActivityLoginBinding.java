/*
 * Wraps the activity_login layout under a root LinearLayoutCompat. It exposes an agreement check
 * box, a PasswordEditText, a ClearEditText, a ShapeButton, and two AppCompatTextView fields,
 * mRegisterBtn and mRetrievePassBtn. Both inflate overloads funnel into bind, so every path from
 * the layout to a binding passes the same checks. bind resolves the six children in field order
 * and constructs the holder only once all are present. The first absent id ends the search and is
 * reported in a NullPointerException. getRoot and main return the same root object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.ClearEditText;
import com.example.administrator.yiqilianyogaapplication.widget.PasswordEditText;
import com.hjq.shape.view.ShapeButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox mCbAgreement;

  @NonNull
  public final PasswordEditText mEtPass;

  @NonNull
  public final ClearEditText mEtPhone;

  @NonNull
  public final ShapeButton mLoginBtn;

  @NonNull
  public final AppCompatTextView mRegisterBtn;

  @NonNull
  public final AppCompatTextView mRetrievePassBtn;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView,
                               @NonNull AppCompatCheckBox mCbAgreement,
                               @NonNull PasswordEditText mEtPass, @NonNull ClearEditText mEtPhone,
                               @NonNull ShapeButton mLoginBtn,
                               @NonNull AppCompatTextView mRegisterBtn,
                               @NonNull AppCompatTextView mRetrievePassBtn,
                               @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mCbAgreement = mCbAgreement;
    this.mEtPass = mEtPass;
    this.mEtPhone = mEtPhone;
    this.mLoginBtn = mLoginBtn;
    this.mRegisterBtn = mRegisterBtn;
    this.mRetrievePassBtn = mRetrievePassBtn;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so it always holds the id
    // whose search just failed. With mEtPass and mLoginBtn both absent, the search stops at
    // mEtPass and the later ids are never checked.
    missingId: {
      id = R.id.mCbAgreement;
      AppCompatCheckBox mCbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mCbAgreement == null) {
        break missingId;
      }

      id = R.id.mEtPass;
      PasswordEditText mEtPass = ViewBindings.findChildViewById(rootView, id);
      if (mEtPass == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      ClearEditText mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mLoginBtn;
      ShapeButton mLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoginBtn == null) {
        break missingId;
      }

      id = R.id.mRegisterBtn;
      AppCompatTextView mRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterBtn == null) {
        break missingId;
      }

      id = R.id.mRetrievePassBtn;
      AppCompatTextView mRetrievePassBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRetrievePassBtn == null) {
        break missingId;
      }

      // main is the root itself, cast to its layout type, rather than a searched child. The cast
      // below repeats it for rootView, so both refer to one object.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityLoginBinding((LinearLayoutCompat) rootView, mCbAgreement, mEtPass,
          mEtPhone, mLoginBtn, mRegisterBtn, mRetrievePassBtn, main);
    }
    // Reached only through a break. The thrown message is the fixed prefix followed by the
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
