/*
 * Wraps the activity_sms_recharge_record layout, whose LinearLayoutCompat root must contain a
 * RecyclerView and a StatusLayout. inflate produces the root view and hands it to bind. bind finds
 * both children by ID, casts the root and builds the binding, after which getRoot and main return
 * that same root. A missing child stops bind with a NullPointerException naming it.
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
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;

public final class ActivitySmsRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvSmsRechargeRecord;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind calls this, and it passes one object as both rootView and main.
   */
  private ActivitySmsRechargeRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvSmsRechargeRecord, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvSmsRechargeRecord = mRvSmsRechargeRecord;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false, so root is this layout's
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sms_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsRechargeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one. Example: if only the RecyclerView
    // is present, the message names ":id/mStatusLayout".
    missingId: {
      id = R.id.mRvSmsRechargeRecord;
      RecyclerView mRvSmsRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRvSmsRechargeRecord == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Reached only when both children exist. A root of any other type throws ClassCastException
      // here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivitySmsRechargeRecordBinding((LinearLayoutCompat) rootView,
          mRvSmsRechargeRecord, mStatusLayout, main);
    }
    // Only reached through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
