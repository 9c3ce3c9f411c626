/*
 * Wraps one inflated reminder row, a ConstraintLayout root plus ten child views found by id, in an
 * object whose final fields give typed access to each child. The inflate methods create the root
 * and hand it to bind, and bind can also be called directly on a view that is already inflated.
 * bind looks up every child in a fixed order and builds the instance only when all ten are found.
 * Otherwise it throws, naming the first id it could not find.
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

public final class LayoutReturnVisitReminderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTopBody;

  @NonNull
  public final AppCompatImageView mIvCall;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatImageView mIvSendSMS;

  @NonNull
  public final AppCompatImageView mIvSex;

  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatTextView mTvConsultant;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvPhone;

  @NonNull
  public final AppCompatTextView mTvTime;

  private LayoutReturnVisitReminderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTopBody, @NonNull AppCompatImageView mIvCall,
      @NonNull CircleImageView mIvHeadPic, @NonNull AppCompatImageView mIvSendSMS,
      @NonNull AppCompatImageView mIvSex, @NonNull View mLine,
      @NonNull AppCompatTextView mTvConsultant, @NonNull AppCompatTextView mTvMemberName,
      @NonNull AppCompatTextView mTvPhone, @NonNull AppCompatTextView mTvTime) {
    this.rootView = rootView;
    this.mClTopBody = mClTopBody;
    this.mIvCall = mIvCall;
    this.mIvHeadPic = mIvHeadPic;
    this.mIvSendSMS = mIvSendSMS;
    this.mIvSex = mIvSex;
    this.mLine = mLine;
    this.mTvConsultant = mTvConsultant;
    this.mTvMemberName = mTvMemberName;
    this.mTvPhone = mTvPhone;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnVisitReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnVisitReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it. Attaching is left to the explicit addView below, which runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_return_visit_reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnVisitReminderItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, leaving id set to the id
    // that was not found, while success returns from inside the block.
    missingId: {
      id = R.id.mClTopBody;
      ConstraintLayout mClTopBody = ViewBindings.findChildViewById(rootView, id);
      if (mClTopBody == null) {
        break missingId;
      }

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

      id = R.id.mIvSex;
      AppCompatImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTvConsultant;
      AppCompatTextView mTvConsultant = ViewBindings.findChildViewById(rootView, id);
      if (mTvConsultant == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      AppCompatTextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if bind
      // was given a root of some other type.
      return new LayoutReturnVisitReminderItemBinding((ConstraintLayout) rootView, mClTopBody,
          mIvCall, mIvHeadPic, mIvSendSMS, mIvSex, mLine, mTvConsultant, mTvMemberName, mTvPhone,
          mTvTime);
    }
    // Example: if mClTopBody through mLine are all found but mTvConsultant is not, id still holds
    // R.id.mTvConsultant, so its resource name goes into the message, and mTvMemberName, mTvPhone
    // and mTvTime are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
