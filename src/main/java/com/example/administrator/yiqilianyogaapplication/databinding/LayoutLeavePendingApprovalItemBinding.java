/*
 * Binds the layout_leave_pending_approval_item layout, whose root is a ShadowLayout, to nine typed
 * child views: a CircleImageView, seven AppCompatTextViews and a plain View. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks the children one after another in
 * declaration order and creates the holder only after all of them are found. A missing child ends
 * the checks and produces a NullPointerException that names its resource.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.lihang.ShadowLayout;

import net.csdn.roundview.CircleImageView;

/**
 * The constructor is private and is called only from bind, so every instance has all nine
 * references non-null and fixed.
 */
public final class LayoutLeavePendingApprovalItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CircleImageView mIvMemberPic;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardNumber;

  @NonNull
  public final AppCompatTextView mTvConsent;

  @NonNull
  public final AppCompatTextView mTvLeaveReason;

  @NonNull
  public final AppCompatTextView mTvLeaveTime;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvRefused;

  /**
   * The plain View type means any widget carrying the mViewDivider id passes the lookup without a
   * type mismatch.
   */
  @NonNull
  public final View mViewDivider;

  private LayoutLeavePendingApprovalItemBinding(@NonNull ShadowLayout rootView,
      @NonNull CircleImageView mIvMemberPic, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardNumber, @NonNull AppCompatTextView mTvConsent,
      @NonNull AppCompatTextView mTvLeaveReason, @NonNull AppCompatTextView mTvLeaveTime,
      @NonNull AppCompatTextView mTvMemberName, @NonNull AppCompatTextView mTvRefused,
      @NonNull View mViewDivider) {
    this.rootView = rootView;
    this.mIvMemberPic = mIvMemberPic;
    this.mTvCardName = mTvCardName;
    this.mTvCardNumber = mTvCardNumber;
    this.mTvConsent = mTvConsent;
    this.mTvLeaveReason = mTvLeaveReason;
    this.mTvLeaveTime = mTvLeaveTime;
    this.mTvMemberName = mTvMemberName;
    this.mTvRefused = mTvRefused;
    this.mViewDivider = mViewDivider;
  }

  /**
   * Returns the root as ShadowLayout, narrowing the return type of ViewBinding.getRoot so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and attachToParent false, so the
   * returned root is not added to any container.
   */
  @NonNull
  public static LayoutLeavePendingApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeavePendingApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent out of the hierarchy at this point, while still
    // letting it provide layout params. bind then works on the layout root itself and not on the
    // parent.
    View root = inflater.inflate(R.layout.layout_leave_pending_approval_item, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeavePendingApprovalItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // The search order fixes which id is reported. Example: if mTvCardName, mTvCardNumber and
    // mTvConsent are absent, the exception names only mTvCardName, because the block is left at
    // the second lookup and id still holds R.id.mTvCardName.
    missingId: {
      id = R.id.mIvMemberPic;
      CircleImageView mIvMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberPic == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvCardNumber;
      AppCompatTextView mTvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardNumber == null) {
        break missingId;
      }

      id = R.id.mTvConsent;
      AppCompatTextView mTvConsent = ViewBindings.findChildViewById(rootView, id);
      if (mTvConsent == null) {
        break missingId;
      }

      id = R.id.mTvLeaveReason;
      AppCompatTextView mTvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeaveReason == null) {
        break missingId;
      }

      id = R.id.mTvLeaveTime;
      AppCompatTextView mTvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeaveTime == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvRefused;
      AppCompatTextView mTvRefused = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefused == null) {
        break missingId;
      }

      id = R.id.mViewDivider;
      View mViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (mViewDivider == null) {
        break missingId;
      }

      // All nine children exist at this point. Casting the root to ShadowLayout throws
      // ClassCastException if a different view type was passed to bind.
      return new LayoutLeavePendingApprovalItemBinding((ShadowLayout) rootView, mIvMemberPic,
          mTvCardName, mTvCardNumber, mTvConsent, mTvLeaveReason, mTvLeaveTime, mTvMemberName,
          mTvRefused, mViewDivider);
    }
    // Converts the leftover id into its resource name, such as package:id/entry, for the message.
    // An id with no resource entry makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
