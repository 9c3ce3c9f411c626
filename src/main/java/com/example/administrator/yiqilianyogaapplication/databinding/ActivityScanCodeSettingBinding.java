/*
 * Binds the activity_scan_code_setting layout, giving a RelativeLayout root plus eight required
 * children: a button, four LastCursorEdit fields, a LinearLayoutCompat, a SwitchButton and a
 * TitleBar. inflate creates the tree from the layout and hands it to bind; bind finds the children
 * one by one in declaration order and stops at the first that is absent, throwing with its
 * resource name. Because the private constructor is reached only after all eight lookups succeed,
 * every public field of a returned instance is non-null and fixed for its lifetime.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;

public final class ActivityScanCodeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtAfterCourse;

  @NonNull
  public final LastCursorEdit mEtBeforeCourse;

  @NonNull
  public final LastCursorEdit mEtQRCodeValidity;

  @NonNull
  public final LastCursorEdit mEtTimeBookedCourse;

  @NonNull
  public final LinearLayoutCompat mLlScanCodeSettingBody;

  @NonNull
  public final SwitchButton mSwbOpenScanCode;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityScanCodeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtAfterCourse,
      @NonNull LastCursorEdit mEtBeforeCourse, @NonNull LastCursorEdit mEtQRCodeValidity,
      @NonNull LastCursorEdit mEtTimeBookedCourse,
      @NonNull LinearLayoutCompat mLlScanCodeSettingBody, @NonNull SwitchButton mSwbOpenScanCode,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    // All fields are final, so the references stay tied to the one view tree passed to bind.
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtAfterCourse = mEtAfterCourse;
    this.mEtBeforeCourse = mEtBeforeCourse;
    this.mEtQRCodeValidity = mEtQRCodeValidity;
    this.mEtTimeBookedCourse = mEtTimeBookedCourse;
    this.mLlScanCodeSettingBody = mLlScanCodeSettingBody;
    this.mSwbOpenScanCode = mSwbOpenScanCode;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that main holds.
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() somewhere for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout's root; attaching is then done
    // explicitly, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_code_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      // Each lookup first stores its id in id, so a break at any check leaves id naming that
      // child.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtAfterCourse;
      LastCursorEdit mEtAfterCourse = ViewBindings.findChildViewById(rootView, id);
      if (mEtAfterCourse == null) {
        break missingId;
      }

      id = R.id.mEtBeforeCourse;
      LastCursorEdit mEtBeforeCourse = ViewBindings.findChildViewById(rootView, id);
      if (mEtBeforeCourse == null) {
        break missingId;
      }

      id = R.id.mEtQRCodeValidity;
      LastCursorEdit mEtQRCodeValidity = ViewBindings.findChildViewById(rootView, id);
      if (mEtQRCodeValidity == null) {
        break missingId;
      }

      id = R.id.mEtTimeBookedCourse;
      // Later lookups such as this one run only if all earlier ones found their views.
      LastCursorEdit mEtTimeBookedCourse = ViewBindings.findChildViewById(rootView, id);
      if (mEtTimeBookedCourse == null) {
        break missingId;
      }

      id = R.id.mLlScanCodeSettingBody;
      LinearLayoutCompat mLlScanCodeSettingBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlScanCodeSettingBody == null) {
        break missingId;
      }

      id = R.id.mSwbOpenScanCode;
      SwitchButton mSwbOpenScanCode = ViewBindings.findChildViewById(rootView, id);
      if (mSwbOpenScanCode == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // main is rootView cast again, not a lookup; a root that is not a RelativeLayout raises
      // ClassCastException.
      RelativeLayout mainHead = (RelativeLayout) rootView;

      return new ActivityScanCodeSettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtAfterCourse, mEtBeforeCourse, mEtQRCodeValidity, mEtTimeBookedCourse,
          mLlScanCodeSettingBody, mSwbOpenScanCode, mTitleBar, mainHead);
    }
    // For example, if only mEtQRCodeValidity is absent, the first three lookups succeed, id is
    // R.id.mEtQRCodeValidity at the break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
