/*
 * Wraps a member list item layout: a ConstraintLayout with a circular head image, a sex icon and
 * two text views, each exposed as a final field. inflate builds the tree and passes its root to
 * bind. bind checks the four views in declaration order and throws for the first one missing, so a
 * returned binding has none null.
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

public final class LayoutMembershipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvMemberHead;

  @NonNull
  public final AppCompatImageView mIvSex;

  @NonNull
  public final AppCompatTextView mTvIntegral;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  private LayoutMembershipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvMemberHead, @NonNull AppCompatImageView mIvSex,
      @NonNull AppCompatTextView mTvIntegral, @NonNull AppCompatTextView mTvMemberName) {
    this.rootView = rootView;
    this.mIvMemberHead = mIvMemberHead;
    this.mIvSex = mIvSex;
    this.mTvIntegral = mTvIntegral;
    this.mTvMemberName = mTvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned; a non-null
    // parent still supplies layout parameters. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_membership_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembershipItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view; if only
    // mTvIntegral is absent, the message reports that id and mTvMemberName is never searched.
    missingId: {
      id = R.id.mIvMemberHead;
      CircleImageView mIvMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberHead == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      AppCompatImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      AppCompatTextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutMembershipItemBinding((ConstraintLayout) rootView, mIvMemberHead, mIvSex,
          mTvIntegral, mTvMemberName);
    }
    // getResourceName gives the readable resource name used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
