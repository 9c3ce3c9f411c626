/*
 * Binds the six child views of the promotion details list item layout, rooted in a
 * ConstraintLayout, to typed final fields: a round head image and five text views. The inflate
 * overloads create the view tree from the layout resource and always finish in bind, which looks
 * up each child by id in field order. bind returns a binding only when all six are found.
 * Otherwise it throws a NullPointerException naming the first missing id, so callers never see a
 * partly filled instance.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

public final class LayoutPromoteDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvName;

  @NonNull
  public final AppCompatTextView mTvPromoteDetailCommission;

  @NonNull
  public final AppCompatTextView mTvPromoteDetailTime;

  @NonNull
  public final AppCompatTextView mTvPromoteDetailWithdraw;

  /**
   * Private, so bind is the only way to build one, and every field is non-null.
   */
  private LayoutPromoteDetailsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvName, @NonNull AppCompatTextView mTvPromoteDetailCommission,
      @NonNull AppCompatTextView mTvPromoteDetailTime,
      @NonNull AppCompatTextView mTvPromoteDetailWithdraw) {
    this.rootView = rootView;
    this.mIvHeadPic = mIvHeadPic;
    this.mTvCardName = mTvCardName;
    this.mTvName = mTvName;
    this.mTvPromoteDetailCommission = mTvPromoteDetailCommission;
    this.mTvPromoteDetailTime = mTvPromoteDetailTime;
    this.mTvPromoteDetailWithdraw = mTvPromoteDetailWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoteDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the root then carries no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoteDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root's layout attributes be resolved against that
    // parent while leaving the attach step to the check below. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_promote_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoteDetailsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Example: if only mTvPromoteDetailWithdraw is absent, five lookups succeed and the block
    // breaks on the sixth with id set to R.id.mTvPromoteDetailWithdraw. The message then names
    // that id.
    missingId: {
      id = R.id.mIvHeadPic;
      CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadPic == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPromoteDetailCommission;
      AppCompatTextView mTvPromoteDetailCommission = ViewBindings.findChildViewById(rootView, id);
      if (mTvPromoteDetailCommission == null) {
        break missingId;
      }

      id = R.id.mTvPromoteDetailTime;
      AppCompatTextView mTvPromoteDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvPromoteDetailTime == null) {
        break missingId;
      }

      id = R.id.mTvPromoteDetailWithdraw;
      AppCompatTextView mTvPromoteDetailWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (mTvPromoteDetailWithdraw == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutPromoteDetailsListItemBinding((ConstraintLayout) rootView, mIvHeadPic,
          mTvCardName, mTvName, mTvPromoteDetailCommission, mTvPromoteDetailTime,
          mTvPromoteDetailWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
