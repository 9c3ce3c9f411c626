/*
 * Wraps the layout_combo_card_upgrade_general_project_item view tree: a divider plus three
 * AppCompatTextView fields for project name, fee and apply-course text, with no edit fields.
 * Callers inflate it, and inflate hands the root to bind, which fills the public final fields.
 * getRoot returns the ConstraintLayout root.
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

public final class LayoutComboCardUpgradeGeneralProjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mDivider;

  @NonNull
  public final AppCompatTextView mTvApplyCourse;

  @NonNull
  public final AppCompatTextView mTvFee;

  @NonNull
  public final AppCompatTextView mTvProjectName;

  private LayoutComboCardUpgradeGeneralProjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mDivider, @NonNull AppCompatTextView mTvApplyCourse,
      @NonNull AppCompatTextView mTvFee, @NonNull AppCompatTextView mTvProjectName) {
    this.rootView = rootView;
    this.mDivider = mDivider;
    this.mTvApplyCourse = mTvApplyCourse;
    this.mTvFee = mTvFee;
    this.mTvProjectName = mTvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComboCardUpgradeGeneralProjectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComboCardUpgradeGeneralProjectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself; attaching happens in the next step so bind never receives
    // the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_combo_card_upgrade_general_project_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComboCardUpgradeGeneralProjectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookup order is mDivider, mTvApplyCourse, mTvFee, mTvProjectName. The first null ends the
    // block with id naming that view, and later views are not searched.
    missingId: {
      id = R.id.mDivider;
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mTvApplyCourse;
      AppCompatTextView mTvApplyCourse = ViewBindings.findChildViewById(rootView, id);
      if (mTvApplyCourse == null) {
        break missingId;
      }

      id = R.id.mTvFee;
      AppCompatTextView mTvFee = ViewBindings.findChildViewById(rootView, id);
      if (mTvFee == null) {
        break missingId;
      }

      id = R.id.mTvProjectName;
      AppCompatTextView mTvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (mTvProjectName == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new LayoutComboCardUpgradeGeneralProjectItemBinding((ConstraintLayout) rootView,
          mDivider, mTvApplyCourse, mTvFee, mTvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
