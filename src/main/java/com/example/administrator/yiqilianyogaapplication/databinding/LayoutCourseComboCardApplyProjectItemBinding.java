/*
 * Binds the layout_course_combo_card_apply_project_item layout and keeps five typed child views:
 * an AppCompatCheckBox, a LastCursorEdit, a LinearLayoutCompat and two text views. The inflate
 * overloads create the view and pass its root to bind, which looks up each id and builds the
 * instance only when all are present. The fields are final and are filled once by the private
 * constructor.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;

public final class LayoutCourseComboCardApplyProjectItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final LastCursorEdit mEtCharge;

  @NonNull
  public final LinearLayoutCompat mLlChargeBody;

  @NonNull
  public final AppCompatTextView mTvChargeUnit;

  @NonNull
  public final AppCompatTextView mTvName;

  /**
   * Reachable only from bind, after all five views were found.
   */
  private LayoutCourseComboCardApplyProjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull LastCursorEdit mEtCharge,
      @NonNull LinearLayoutCompat mLlChargeBody, @NonNull AppCompatTextView mTvChargeUnit,
      @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mEtCharge = mEtCharge;
    this.mLlChargeBody = mLlChargeBody;
    this.mTvChargeUnit = mTvChargeUnit;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root carries no layout params derived from a container.
   */
  @NonNull
  public static LayoutCourseComboCardApplyProjectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseComboCardApplyProjectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent, so bind searches and casts the
    // correct view.
    View root = inflater.inflate(R.layout.layout_course_combo_card_apply_project_item, parent, false);
    // Requires a non-null parent; a null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseComboCardApplyProjectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup. The first null result breaks out with id naming
    // the missing view, and the later views are not looked up.
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      id = R.id.mEtCharge;
      LastCursorEdit mEtCharge = ViewBindings.findChildViewById(rootView, id);
      if (mEtCharge == null) {
        break missingId;
      }

      id = R.id.mLlChargeBody;
      LinearLayoutCompat mLlChargeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChargeBody == null) {
        break missingId;
      }

      id = R.id.mTvChargeUnit;
      AppCompatTextView mTvChargeUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvChargeUnit == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new LayoutCourseComboCardApplyProjectItemBinding((ConstraintLayout) rootView, mCbChoose,
          mEtCharge, mLlChargeBody, mTvChargeUnit, mTvName);
    }
    // Example: if only mTvName is missing, id equals R.id.mTvName, and the exception message ends
    // with its package:id/mTvName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
