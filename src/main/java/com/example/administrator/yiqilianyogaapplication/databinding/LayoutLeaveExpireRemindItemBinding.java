/*
 * Binds the layout_leave_expire_remind_item layout, whose root is a ConstraintLayout, to typed
 * references for its seven child views. Both inflate overloads end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind looks up each child in a fixed order and
 * builds the holder only when every child is present. Otherwise it throws and names the first id
 * it did not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

/**
 * Instances are created only through bind, because the constructor is private, and none of the
 * fields change after construction.
 */
public final class LayoutLeaveExpireRemindItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvCall;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatImageView mIvSendSMS;

  @NonNull
  public final TextView mTvCardName;

  @NonNull
  public final TextView mTvCutTime;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final TextView mTvValidity;

  private LayoutLeaveExpireRemindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvCall, @NonNull CircleImageView mIvHeadPic,
      @NonNull AppCompatImageView mIvSendSMS, @NonNull TextView mTvCardName,
      @NonNull TextView mTvCutTime, @NonNull AppCompatTextView mTvMemberName,
      @NonNull TextView mTvValidity) {
    this.rootView = rootView;
    this.mIvCall = mIvCall;
    this.mIvHeadPic = mIvHeadPic;
    this.mIvSendSMS = mIvSendSMS;
    this.mTvCardName = mTvCardName;
    this.mTvCutTime = mTvCutTime;
    this.mTvMemberName = mTvMemberName;
    this.mTvValidity = mTvValidity;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout instead of the plain
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root therefore gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static LayoutLeaveExpireRemindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveExpireRemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately below
    // so that bind receives the inflated root and not the parent, which LayoutInflater returns
    // when it attaches the view itself.
    View root = inflater.inflate(R.layout.layout_leave_expire_remind_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveExpireRemindItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id on
    // the first view that was not found and skips the later lookups. Example: if mIvCall and
    // mIvHeadPic are found but mIvSendSMS is not, the block exits with id equal to
    // R.id.mIvSendSMS, and the four views after it are never searched.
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

      id = R.id.mTvCardName;
      TextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvCutTime;
      TextView mTvCutTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCutTime == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvValidity;
      TextView mTvValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvValidity == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutLeaveExpireRemindItemBinding((ConstraintLayout) rootView, mIvCall,
          mIvHeadPic, mIvSendSMS, mTvCardName, mTvCutTime, mTvMemberName, mTvValidity);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
