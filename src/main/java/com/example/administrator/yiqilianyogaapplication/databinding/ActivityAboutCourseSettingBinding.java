/*
 * Wraps the activity_about_course_setting layout in typed view references. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds two image views and one text view
 * by ID, then hands them, with the root, to the private constructor. The root LinearLayoutCompat
 * is stored twice, as rootView behind getRoot and as the public field main. A missing child ID
 * makes bind throw rather than return a partly filled binding.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityAboutCourseSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mIvSmallProgramPic;

  @NonNull
  public final AppCompatImageView mIvWxQrCodePic;

  @NonNull
  public final AppCompatTextView mTvWxLinkUrl;

  /**
   * Same object as rootView, because bind passes the one root cast twice.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityAboutCourseSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mIvSmallProgramPic, @NonNull AppCompatImageView mIvWxQrCodePic,
      @NonNull AppCompatTextView mTvWxLinkUrl, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIvSmallProgramPic = mIvSmallProgramPic;
    this.mIvWxQrCodePic = mIvWxQrCodePic;
    this.mTvWxLinkUrl = mTvWxLinkUrl;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutCourseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutCourseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply the root's layout params.
    // Adding the root by hand afterwards needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about_course_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutCourseSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming the first
    // view not found, in the order listed here.
    missingId: {
      id = R.id.mIvSmallProgramPic;
      AppCompatImageView mIvSmallProgramPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvSmallProgramPic == null) {
        break missingId;
      }

      id = R.id.mIvWxQrCodePic;
      AppCompatImageView mIvWxQrCodePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvWxQrCodePic == null) {
        break missingId;
      }

      id = R.id.mTvWxLinkUrl;
      AppCompatTextView mTvWxLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (mTvWxLinkUrl == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for; a root that is not a LinearLayoutCompat
      // fails this cast with ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityAboutCourseSettingBinding((LinearLayoutCompat) rootView,
          mIvSmallProgramPic, mIvWxQrCodePic, mTvWxLinkUrl, main);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/mTvWxLinkUrl, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
