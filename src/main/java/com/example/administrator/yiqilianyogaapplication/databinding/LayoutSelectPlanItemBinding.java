/*
 * Binds the select plan item layout, a ShadowLayout holding a member name and a seat number text
 * view. The inflate overloads inflate the layout and pass its root to bind. bind resolves the two
 * text views by id and throws if either one is missing, so both fields are non-null in any
 * instance.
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

public final class LayoutSelectPlanItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvSeatNumber;

  private LayoutSelectPlanItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView mTvMemberName, @NonNull AppCompatTextView mTvSeatNumber) {
    this.rootView = rootView;
    this.mTvMemberName = mTvMemberName;
    this.mTvSeatNumber = mTvSeatNumber;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below rather than through the inflater, so root is the ShadowLayout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.layout_select_plan_item, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // If mTvMemberName is missing, the break happens with id equal to R.id.mTvMemberName, and
    // mTvSeatNumber is never looked up, so only the first missing view is reported.
    missingId: {
      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvSeatNumber;
      AppCompatTextView mTvSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeatNumber == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, or this cast throws a ClassCastException.
      return new LayoutSelectPlanItemBinding((ShadowLayout) rootView, mTvMemberName, mTvSeatNumber);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
