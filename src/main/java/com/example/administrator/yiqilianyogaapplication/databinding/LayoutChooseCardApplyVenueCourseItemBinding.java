/*
 * Gives typed access to the views of a course item row: a choose check box, and a charge entry
 * area made of an edit field, its linear container and a unit label. Either inflate overload
 * builds the view tree and passes it to bind. bind can also be called on a view inflated
 * elsewhere. It finds each child once and stores it in final fields, so a holder stays tied to the
 * one tree it was built from.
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

public final class LayoutChooseCardApplyVenueCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final ConstraintLayout mClGeneralCardApplyCourseBody;

  @NonNull
  public final LastCursorEdit mEtCharge;

  @NonNull
  public final LinearLayoutCompat mLlChargeBody;

  @NonNull
  public final AppCompatTextView mTvChargeUnit;

  private LayoutChooseCardApplyVenueCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose,
      @NonNull ConstraintLayout mClGeneralCardApplyCourseBody, @NonNull LastCursorEdit mEtCharge,
      @NonNull LinearLayoutCompat mLlChargeBody, @NonNull AppCompatTextView mTvChargeUnit) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mClGeneralCardApplyCourseBody = mClGeneralCardApplyCourseBody;
    this.mEtCharge = mEtCharge;
    this.mLlChargeBody = mLlChargeBody;
    this.mTvChargeUnit = mTvChargeUnit;
  }

  /**
   * Returns the narrowed ConstraintLayout type, so callers can use layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCardApplyVenueCourseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCardApplyVenueCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can size the root from the
    // parent's layout params without adding it yet. This way the returned view is the item root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_choose_card_apply_venue_course_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCardApplyVenueCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      // The root view itself fills the body field, so there is no lookup here; this cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout mClGeneralCardApplyCourseBody = (ConstraintLayout) rootView;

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

      return new LayoutChooseCardApplyVenueCourseItemBinding((ConstraintLayout) rootView, mCbChoose,
          mClGeneralCardApplyCourseBody, mEtCharge, mLlChargeBody, mTvChargeUnit);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if mEtCharge is absent the message names that id and the later two lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
