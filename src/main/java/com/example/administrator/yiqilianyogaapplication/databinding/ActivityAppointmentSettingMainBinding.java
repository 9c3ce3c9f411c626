/*
 * Binds the activity_appointment_setting_main layout, a LinearLayoutCompat root with a single
 * required RecyclerView, which bind looks up by id before it builds the instance; the inflate
 * overloads end in bind.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityAppointmentSettingMainBinding implements ViewBinding {
  /**
   * Same view as main, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvActivityAppointmentSetting;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private; bind calls it only after the RecyclerView has been found.
   */
  private ActivityAppointmentSettingMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvActivityAppointmentSetting, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvActivityAppointmentSetting = mRvActivityAppointmentSetting;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; a true attachToParent triggers addView, so parent must
   * then be non-null.
   */
  @NonNull
  public static ActivityAppointmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment_setting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentSettingMainBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports R.id.mRvActivityAppointmentSetting.
    missingId: {
      id = R.id.mRvActivityAppointmentSetting;
      RecyclerView mRvActivityAppointmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (mRvActivityAppointmentSetting == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityAppointmentSettingMainBinding((LinearLayoutCompat) rootView,
          mRvActivityAppointmentSetting, main);
    }
    // getResourceName converts the id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
