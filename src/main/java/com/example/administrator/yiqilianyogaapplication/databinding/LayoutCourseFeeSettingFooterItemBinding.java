/*
 * Binds layout_course_fee_setting_footer_item, whose root is a LinearLayoutCompat, to its two
 * children: an image view and a text view. inflate creates the tree and delegates to bind. bind
 * finds both children by id and either builds the binding or throws with the name of the first id
 * not found.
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

public final class LayoutCourseFeeSettingFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mIvFooterIcon;

  @NonNull
  public final AppCompatTextView mTvContent;

  private LayoutCourseFeeSettingFooterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mIvFooterIcon, @NonNull AppCompatTextView mTvContent) {
    this.rootView = rootView;
    this.mIvFooterIcon = mIvFooterIcon;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseFeeSettingFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseFeeSettingFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the view that reaches bind is the inflated
    // LinearLayoutCompat and not the parent.
    View root = inflater.inflate(R.layout.layout_course_fee_setting_footer_item, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseFeeSettingFooterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // mIvFooterIcon is checked before mTvContent. If both are absent, the exception names
    // mIvFooterIcon, because the first break leaves the block before the second lookup runs.
    missingId: {
      id = R.id.mIvFooterIcon;
      AppCompatImageView mIvFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvFooterIcon == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      AppCompatTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new LayoutCourseFeeSettingFooterItemBinding((LinearLayoutCompat) rootView,
          mIvFooterIcon, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
