/*
 * Binds the layout_leave_processed_item layout, which has a ShadowLayout root, to eight typed
 * child views, one of which is mTvState. The layout is either inflated by one of the inflate
 * overloads and then handed to bind, or given to bind directly. bind resolves every child in
 * sequence and returns a holder only if all of them resolve. The first unresolved id is turned
 * into a readable name and thrown inside a NullPointerException.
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
 * Only bind calls the private constructor, so the public final fields are all set once, to views
 * that were found under the same root.
 */
public final class LayoutLeaveProcessedItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CircleImageView mIvMemberPic;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardNumber;

  @NonNull
  public final AppCompatTextView mTvLeaveReason;

  @NonNull
  public final AppCompatTextView mTvLeaveTime;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvState;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class carries the mViewDivider id.
   */
  @NonNull
  public final View mViewDivider;

  private LayoutLeaveProcessedItemBinding(@NonNull ShadowLayout rootView,
      @NonNull CircleImageView mIvMemberPic, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardNumber, @NonNull AppCompatTextView mTvLeaveReason,
      @NonNull AppCompatTextView mTvLeaveTime, @NonNull AppCompatTextView mTvMemberName,
      @NonNull AppCompatTextView mTvState, @NonNull View mViewDivider) {
    this.rootView = rootView;
    this.mIvMemberPic = mIvMemberPic;
    this.mTvCardName = mTvCardName;
    this.mTvCardNumber = mTvCardNumber;
    this.mTvLeaveReason = mTvLeaveReason;
    this.mTvLeaveTime = mTvLeaveTime;
    this.mTvMemberName = mTvMemberName;
    this.mTvState = mTvState;
    this.mViewDivider = mViewDivider;
  }

  /**
   * Gives back the root as a ShadowLayout, a narrower type than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment. The root has no container layout params, and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static LayoutLeaveProcessedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveProcessedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attachment happens below so
    // that the value bound is always this layout's own root.
    View root = inflater.inflate(R.layout.layout_leave_processed_item, parent, false);
    // Calling this with true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveProcessedItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // Every lookup writes its id first, so a break leaves id naming the view that was just
    // searched for and not found. Example: with everything present except mTvState, the first six
    // lookups succeed, id becomes R.id.mTvState, the break fires and mViewDivider is never looked
    // up.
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

      id = R.id.mTvState;
      AppCompatTextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mViewDivider;
      View mViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (mViewDivider == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups. The ShadowLayout cast fails with
      // ClassCastException for any other root type.
      return new LayoutLeaveProcessedItemBinding((ShadowLayout) rootView, mIvMemberPic, mTvCardName,
          mTvCardNumber, mTvLeaveReason, mTvLeaveTime, mTvMemberName, mTvState, mViewDivider);
    }
    // Produces the package:type/entry name of the missing id for the message.
    // Resources.NotFoundException is thrown instead if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
