/*
 * Binds a list item layout rooted in a ConstraintLayout that holds two image views, a circular
 * head picture and three text views, exposing each as a final field. inflate builds the layout,
 * attaches it only when asked, and passes the root to bind. bind searches the root's children for
 * the six ids in field order. The first one not found stops the search and names the exception;
 * otherwise all six views go to the private constructor.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

public final class LayoutNoClassesManyReminderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference is held; the binding attaches no listener, so click handling for this or
   * mIvSendSMS must be set by the caller.
   */
  @NonNull
  public final AppCompatImageView mIvCall;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatImageView mIvSendSMS;

  @NonNull
  public final AppCompatTextView mTvMemberConsultant;

  @NonNull
  public final AppCompatTextView mTvName;

  @NonNull
  public final AppCompatTextView mTvNotClasses;

  private LayoutNoClassesManyReminderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvCall, @NonNull CircleImageView mIvHeadPic,
      @NonNull AppCompatImageView mIvSendSMS, @NonNull AppCompatTextView mTvMemberConsultant,
      @NonNull AppCompatTextView mTvName, @NonNull AppCompatTextView mTvNotClasses) {
    this.rootView = rootView;
    this.mIvCall = mIvCall;
    this.mIvHeadPic = mIvHeadPic;
    this.mIvSendSMS = mIvSendSMS;
    this.mTvMemberConsultant = mTvMemberConsultant;
    this.mTvName = mTvName;
    this.mTvNotClasses = mTvNotClasses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoClassesManyReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoClassesManyReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the item's own ConstraintLayout even when a parent
    // is passed.
    View root = inflater.inflate(R.layout.layout_no_classes_many_reminder_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoClassesManyReminderItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress; for example, a layout lacking mTvMemberConsultant gets
    // through three lookups, breaks on the fourth and reports that id.
    missingId: {
      id = R.id.mIvCall;
      AppCompatImageView mIvCall = ViewBindings.findChildViewById(rootView, id);
      if (mIvCall == null) {
        break missingId;
      }

      id = R.id.mIvHeadPic;
      CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadPic == null) {
        break missingId;
      }

      id = R.id.mIvSendSMS;
      AppCompatImageView mIvSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (mIvSendSMS == null) {
        break missingId;
      }

      id = R.id.mTvMemberConsultant;
      AppCompatTextView mTvMemberConsultant = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberConsultant == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNotClasses;
      AppCompatTextView mTvNotClasses = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotClasses == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutNoClassesManyReminderItemBinding((ConstraintLayout) rootView, mIvCall,
          mIvHeadPic, mIvSendSMS, mTvMemberConsultant, mTvName, mTvNotClasses);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
