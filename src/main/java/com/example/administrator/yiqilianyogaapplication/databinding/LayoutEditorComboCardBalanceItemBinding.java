/*
 * Binds the combo card balance item layout, a ConstraintLayout root with a fee input, a fee unit
 * label and a name label, to typed final fields. inflate creates the tree and hands its root to
 * bind. bind looks up the three children by id and constructs the holder only when all are
 * present; otherwise it throws naming the first absent id.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutEditorComboCardBalanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText mEtFee;

  @NonNull
  public final AppCompatTextView mTvFeeUnit;

  @NonNull
  public final ShapeTextView mTvName;

  private LayoutEditorComboCardBalanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText mEtFee, @NonNull AppCompatTextView mTvFeeUnit,
      @NonNull ShapeTextView mTvName) {
    this.rootView = rootView;
    this.mEtFee = mEtFee;
    this.mTvFeeUnit = mTvFeeUnit;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorComboCardBalanceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root, so its layout_ attributes wait until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditorComboCardBalanceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_editor_combo_card_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditorComboCardBalanceItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.mEtFee;
      // The lookup is generic and the cast to ShapeEditText happens at this assignment, so an
      // mEtFee id on a view of another type throws ClassCastException instead of yielding null.
      ShapeEditText mEtFee = ViewBindings.findChildViewById(rootView, id);
      if (mEtFee == null) {
        break missingId;
      }

      id = R.id.mTvFeeUnit;
      AppCompatTextView mTvFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvFeeUnit == null) {
        break missingId;
      }

      id = R.id.mTvName;
      ShapeTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new LayoutEditorComboCardBalanceItemBinding((ConstraintLayout) rootView, mEtFee,
          mTvFeeUnit, mTvName);
    }
    // Resolves the failing int id to its package:type/entry name, for example one ending in
    // id/mTvFeeUnit when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
