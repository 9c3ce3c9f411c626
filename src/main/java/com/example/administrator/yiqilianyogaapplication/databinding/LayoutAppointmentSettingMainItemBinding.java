/*
 * Binds a settings entry: an icon and a setting name inside a ShapeConstraintLayout root. The root
 * itself serves as mClContentBody, so that field and getRoot share one object, and bind looks up
 * only the icon and the name. The first of these two ids that is not found ends bind with an
 * exception naming it.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class LayoutAppointmentSettingMainItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Identical to rootView, so any change made through this field applies to the whole row root.
   */
  @NonNull
  public final ShapeConstraintLayout mClContentBody;

  @NonNull
  public final AppCompatImageView mIvIcon;

  @NonNull
  public final AppCompatTextView mTvSettingName;

  private LayoutAppointmentSettingMainItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout mClContentBody, @NonNull AppCompatImageView mIvIcon,
      @NonNull AppCompatTextView mTvSettingName) {
    this.rootView = rootView;
    this.mClContentBody = mClContentBody;
    this.mIvIcon = mIvIcon;
    this.mTvSettingName = mTvSettingName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentSettingMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentSettingMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by addView keeps the row root as bind's argument; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_appointment_setting_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentSettingMainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Obtained by a cast, not a lookup, so only mIvIcon and mTvSettingName can take the
      // missing-id path.
      ShapeConstraintLayout mClContentBody = (ShapeConstraintLayout) rootView;

      id = R.id.mIvIcon;
      AppCompatImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvSettingName;
      AppCompatTextView mTvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettingName == null) {
        break missingId;
      }

      return new LayoutAppointmentSettingMainItemBinding((ShapeConstraintLayout) rootView,
          mClContentBody, mIvIcon, mTvSettingName);
    }
    // Example: the icon is found but the name is absent, so id is R.id.mTvSettingName and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
