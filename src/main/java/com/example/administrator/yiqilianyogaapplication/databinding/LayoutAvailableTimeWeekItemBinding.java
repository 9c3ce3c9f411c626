/*
 * Wraps an inflated week-day item whose ConstraintLayout root holds a check box and a text view,
 * exposed as final fields. The inflate overloads create the views and pass the root to bind;
 * callers with an existing root can call bind directly. bind finds each child under the root and
 * builds the object only when both are present, otherwise it throws naming the missing id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutAvailableTimeWeekItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbState;

  @NonNull
  public final AppCompatTextView mTvName;

  /**
   * Only bind constructs this, so both view fields are non-null once set.
   */
  private LayoutAvailableTimeWeekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox mCbState, @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mCbState = mCbState;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvailableTimeWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvailableTimeWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation leaves the add to the check below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_available_time_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvailableTimeWeekItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // mCbState is checked before mTvName, so if both are absent the error names mCbState.
      id = R.id.mCbState;
      AppCompatCheckBox mCbState = ViewBindings.findChildViewById(rootView, id);
      if (mCbState == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAvailableTimeWeekItemBinding((ConstraintLayout) rootView, mCbState, mTvName);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
