/*
 * Binds one SMS recharge record row whose root is a FrameLayout holding two text views. inflate
 * builds the row and passes it to bind. bind either finds both children or throws a
 * NullPointerException naming the missing one.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutSmsRechargeRecordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView mTvSmsRecharge;

  @NonNull
  public final AppCompatTextView mTvSmsTime;

  /**
   * Private; bind calls it only once both text views have been found.
   */
  private LayoutSmsRechargeRecordItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView mTvSmsRecharge, @NonNull AppCompatTextView mTvSmsTime) {
    this.rootView = rootView;
    this.mTvSmsRecharge = mTvSmsRecharge;
    this.mTvSmsTime = mTvSmsTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmsRechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsRechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the row is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sms_recharge_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsRechargeRecordItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` and breaks out to report it.
    int id;
    // Two lookups in order: if mTvSmsRecharge is missing, the report names it even when mTvSmsTime
    // is missing as well.
    missingId: {
      id = R.id.mTvSmsRecharge;
      AppCompatTextView mTvSmsRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvSmsRecharge == null) {
        break missingId;
      }

      id = R.id.mTvSmsTime;
      AppCompatTextView mTvSmsTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSmsTime == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new LayoutSmsRechargeRecordItemBinding((FrameLayout) rootView, mTvSmsRecharge,
          mTvSmsTime);
    }
    // Converts the leftover id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
