/*
 * Binds a layout rooted in a ConstraintLayout with four required children: an AppCompatCheckBox, a
 * LastCursorEdit, a LinearLayoutCompat and an AppCompatTextView. inflate produces the tree from
 * the layout resource and delegates to bind. bind resolves the children by id in field order and
 * constructs the object only when all four exist; otherwise it throws with the first missing id's
 * resource name. The fields are final, so one instance stays tied to the one view tree it was
 * bound to.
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

public final class LayoutChooseCardApplyCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  /**
   * Declared as LastCursorEdit, so the view with id mEtCharge in the layout must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final LastCursorEdit mEtCharge;

  @NonNull
  public final LinearLayoutCompat mLlChargeBody;

  @NonNull
  public final AppCompatTextView mTvChargeUnit;

  private LayoutChooseCardApplyCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull LastCursorEdit mEtCharge,
      @NonNull LinearLayoutCompat mLlChargeBody, @NonNull AppCompatTextView mTvChargeUnit) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mEtCharge = mEtCharge;
    this.mLlChargeBody = mLlChargeBody;
    this.mTvChargeUnit = mTvChargeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCardApplyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and its XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCardApplyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_card_apply_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCardApplyCourseItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      id = R.id.mEtCharge;
      // The declared type drives the cast: an mEtCharge view of another class throws
      // ClassCastException here instead of taking the missing-view path.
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

      return new LayoutChooseCardApplyCourseItemBinding((ConstraintLayout) rootView, mCbChoose,
          mEtCharge, mLlChargeBody, mTvChargeUnit);
    }
    // Reached only via break. E.g. a layout that lacks mTvChargeUnit but holds the other three
    // throws with a message ending in :id/mTvChargeUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
