/*
 * Holds typed references to the views of layout_combo_card_apply_project_item: two ShapeEditText
 * fields, a delete image, two text views and a divider. Both inflate overloads end in bind, which
 * resolves each child by id. The private constructor only stores what bind found, so an instance
 * exists only when all six children were present.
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
import com.hjq.shape.view.ShapeEditText;

public final class LayoutComboCardApplyProjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mDivider;

  @NonNull
  public final ShapeEditText mEtFee;

  @NonNull
  public final ShapeEditText mEtProjectName;

  @NonNull
  public final AppCompatImageView mIvDelete;

  @NonNull
  public final AppCompatTextView mTvApplyCourse;

  @NonNull
  public final AppCompatTextView mTvFeeUnit;

  private LayoutComboCardApplyProjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mDivider, @NonNull ShapeEditText mEtFee, @NonNull ShapeEditText mEtProjectName,
      @NonNull AppCompatImageView mIvDelete, @NonNull AppCompatTextView mTvApplyCourse,
      @NonNull AppCompatTextView mTvFeeUnit) {
    this.rootView = rootView;
    this.mDivider = mDivider;
    this.mEtFee = mEtFee;
    this.mEtProjectName = mEtProjectName;
    this.mIvDelete = mIvDelete;
    this.mTvApplyCourse = mTvApplyCourse;
    this.mTvFeeUnit = mTvFeeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComboCardApplyProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // overload when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComboCardApplyProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching is left false
    // because inflate with attach true would return the parent rather than this layout's root. A
    // true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_combo_card_apply_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComboCardApplyProjectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; e.g.
    // if mEtProjectName is absent, the first two lookups pass and the message names
    // mEtProjectName.
    missingId: {
      id = R.id.mDivider;
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mEtFee;
      ShapeEditText mEtFee = ViewBindings.findChildViewById(rootView, id);
      if (mEtFee == null) {
        break missingId;
      }

      id = R.id.mEtProjectName;
      ShapeEditText mEtProjectName = ViewBindings.findChildViewById(rootView, id);
      if (mEtProjectName == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      AppCompatImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mTvApplyCourse;
      AppCompatTextView mTvApplyCourse = ViewBindings.findChildViewById(rootView, id);
      if (mTvApplyCourse == null) {
        break missingId;
      }

      id = R.id.mTvFeeUnit;
      AppCompatTextView mTvFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvFeeUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutComboCardApplyProjectItemBinding((ConstraintLayout) rootView, mDivider,
          mEtFee, mEtProjectName, mIvDelete, mTvApplyCourse, mTvFeeUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
