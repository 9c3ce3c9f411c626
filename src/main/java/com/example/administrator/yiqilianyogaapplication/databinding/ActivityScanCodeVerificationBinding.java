/*
 * Binds the activity_scan_code_verification layout, a RelativeLayout root with a FrameLayout, two
 * AppCompatImageViews and a TitleBar, and keeps typed references to them. Control runs from either
 * inflate overload into bind, which checks the four children in order and either builds the object
 * or throws NullPointerException naming the first absent id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityScanCodeVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mFlRim;

  @NonNull
  public final AppCompatImageView mIvPhoto;

  @NonNull
  public final AppCompatImageView mIvScan;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityScanCodeVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mFlRim, @NonNull AppCompatImageView mIvPhoto,
      @NonNull AppCompatImageView mIvScan, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    // Assigned once from bind's results; no other code path fills these fields.
    this.rootView = rootView;
    this.mFlRim = mFlRim;
    this.mIvPhoto = mIvPhoto;
    this.mIvScan = mIvScan;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to build layout params here; it gets the view through
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mFlRim;
      FrameLayout mFlRim = ViewBindings.findChildViewById(rootView, id);
      if (mFlRim == null) {
        break missingId;
      }

      id = R.id.mIvPhoto;
      // mIvPhoto and mIvScan share a type, so only their ids tell them apart; swapping the ids
      // would bind each field to the other view without any error.
      AppCompatImageView mIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mIvPhoto == null) {
        break missingId;
      }

      id = R.id.mIvScan;
      AppCompatImageView mIvScan = ViewBindings.findChildViewById(rootView, id);
      if (mIvScan == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root is not looked up: it is cast directly, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout mainHead = (RelativeLayout) rootView;

      return new ActivityScanCodeVerificationBinding((RelativeLayout) rootView, mFlRim, mIvPhoto,
          mIvScan, mTitleBar, mainHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
