/*
 * Binds one SMS send record row whose root is a LinearLayoutCompat holding five text views, each
 * exposed as a public final field. Both inflate overloads hand the new root to bind. bind looks
 * the children up in a fixed order and builds the binding only when all five are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class LayoutSmsSendRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvSmsContent;

  @NonNull
  public final AppCompatTextView mTvSmsDeduction;

  @NonNull
  public final AppCompatTextView mTvSmsSendTime;

  @NonNull
  public final AppCompatTextView mTvSmsTypeName;

  /**
   * Private; only bind constructs instances, after confirming all five children are non-null.
   */
  private LayoutSmsSendRecordItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvMemberName, @NonNull AppCompatTextView mTvSmsContent,
      @NonNull AppCompatTextView mTvSmsDeduction, @NonNull AppCompatTextView mTvSmsSendTime,
      @NonNull AppCompatTextView mTvSmsTypeName) {
    this.rootView = rootView;
    this.mTvMemberName = mTvMemberName;
    this.mTvSmsContent = mTvSmsContent;
    this.mTvSmsDeduction = mTvSmsDeduction;
    this.mTvSmsSendTime = mTvSmsSendTime;
    this.mTvSmsTypeName = mTvSmsTypeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmsSendRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the row without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsSendRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching; asking to
    // attach with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_sms_send_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsSendRecordItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` and breaks out to report it.
    int id;
    // Lookups run in the order member name, content, deduction, send time, type name. If both
    // mTvSmsContent and mTvSmsSendTime are absent, only mTvSmsContent is reported, because the
    // break comes at its step.
    missingId: {
      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvSmsContent;
      AppCompatTextView mTvSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvSmsContent == null) {
        break missingId;
      }

      id = R.id.mTvSmsDeduction;
      AppCompatTextView mTvSmsDeduction = ViewBindings.findChildViewById(rootView, id);
      if (mTvSmsDeduction == null) {
        break missingId;
      }

      id = R.id.mTvSmsSendTime;
      AppCompatTextView mTvSmsSendTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSmsSendTime == null) {
        break missingId;
      }

      id = R.id.mTvSmsTypeName;
      AppCompatTextView mTvSmsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSmsTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayoutCompat, even after all
      // children were found.
      return new LayoutSmsSendRecordItemBinding((LinearLayoutCompat) rootView, mTvMemberName,
          mTvSmsContent, mTvSmsDeduction, mTvSmsSendTime, mTvSmsTypeName);
    }
    // The leftover id is turned into its package-qualified resource name so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
