/*
 * Binds the activity_scan_code_sign_in layout, whose LinearLayoutCompat root holds five
 * AppCompatTextViews and one RoundImageView, and exposes each as a public final field. inflate
 * builds the tree and passes it to bind, and bind can also wrap a tree built elsewhere. bind
 * resolves the six children in a fixed order, leaving the block early at the first absent one so
 * its id can be reported in a NullPointerException.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.RoundImageView;

public final class ActivityScanCodeSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mBtnTiming;

  @NonNull
  public final RoundImageView mIvQRCodePic;

  @NonNull
  public final AppCompatTextView mTvCodeValidity;

  @NonNull
  public final AppCompatTextView mTvProcess;

  @NonNull
  public final AppCompatTextView mTvSweepCodeType;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityScanCodeSignInBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mBtnTiming, @NonNull RoundImageView mIvQRCodePic,
      @NonNull AppCompatTextView mTvCodeValidity, @NonNull AppCompatTextView mTvProcess,
      @NonNull AppCompatTextView mTvSweepCodeType, @NonNull AppCompatTextView mTvVenueName,
      @NonNull LinearLayoutCompat main) {
    // The private constructor only stores references; bind is the only place that creates
    // instances.
    this.rootView = rootView;
    this.mBtnTiming = mBtnTiming;
    this.mIvQRCodePic = mIvQRCodePic;
    this.mTvCodeValidity = mTvCodeValidity;
    this.mTvProcess = mTvProcess;
    this.mTvSweepCodeType = mTvSweepCodeType;
    this.mTvVenueName = mTvVenueName;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true the inflater would hand
    // back the parent instead.
    View root = inflater.inflate(R.layout.activity_scan_code_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mBtnTiming;
      // The declared type here must match the view in the layout; a different class at this id
      // fails with ClassCastException at this assignment.
      AppCompatTextView mBtnTiming = ViewBindings.findChildViewById(rootView, id);
      if (mBtnTiming == null) {
        break missingId;
      }

      id = R.id.mIvQRCodePic;
      RoundImageView mIvQRCodePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvQRCodePic == null) {
        break missingId;
      }

      id = R.id.mTvCodeValidity;
      AppCompatTextView mTvCodeValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCodeValidity == null) {
        break missingId;
      }

      id = R.id.mTvProcess;
      AppCompatTextView mTvProcess = ViewBindings.findChildViewById(rootView, id);
      if (mTvProcess == null) {
        break missingId;
      }

      id = R.id.mTvSweepCodeType;
      AppCompatTextView mTvSweepCodeType = ViewBindings.findChildViewById(rootView, id);
      if (mTvSweepCodeType == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // main is just the root cast again, so main and getRoot() return the same
      // LinearLayoutCompat.
      LinearLayoutCompat mainHead = (LinearLayoutCompat) rootView;

      return new ActivityScanCodeSignInBinding((LinearLayoutCompat) rootView, mBtnTiming,
          mIvQRCodePic, mTvCodeValidity, mTvProcess, mTvSweepCodeType, mTvVenueName, mainHead);
    }
    // If the first three lookups succeed but mTvProcess is absent, id equals R.id.mTvProcess here,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
