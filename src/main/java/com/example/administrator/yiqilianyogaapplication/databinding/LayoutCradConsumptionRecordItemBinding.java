/*
 * Binds layout_crad_consumption_record_item to its ConstraintLayout root, one image view and five
 * text views whose names all start with mTvRecordConsumption. Callers go through inflate or bind.
 * bind resolves the six children by id and builds the binding only when every one is found;
 * otherwise it raises a NullPointerException with the first missing id's resource name.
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

public final class LayoutCradConsumptionRecordItemBinding implements ViewBinding {
  /**
   * Exposed to callers only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvRecordConsumptionMark;

  @NonNull
  public final AppCompatTextView mTvRecordConsumptionAmount;

  @NonNull
  public final AppCompatTextView mTvRecordConsumptionName;

  @NonNull
  public final AppCompatTextView mTvRecordConsumptionOperator;

  @NonNull
  public final AppCompatTextView mTvRecordConsumptionTime;

  @NonNull
  public final AppCompatTextView mTvRecordConsumptionVenueName;

  /**
   * Receives views that bind has already checked for null; nothing outside this class can call it.
   */
  private LayoutCradConsumptionRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvRecordConsumptionMark,
      @NonNull AppCompatTextView mTvRecordConsumptionAmount,
      @NonNull AppCompatTextView mTvRecordConsumptionName,
      @NonNull AppCompatTextView mTvRecordConsumptionOperator,
      @NonNull AppCompatTextView mTvRecordConsumptionTime,
      @NonNull AppCompatTextView mTvRecordConsumptionVenueName) {
    this.rootView = rootView;
    this.mIvRecordConsumptionMark = mIvRecordConsumptionMark;
    this.mTvRecordConsumptionAmount = mTvRecordConsumptionAmount;
    this.mTvRecordConsumptionName = mTvRecordConsumptionName;
    this.mTvRecordConsumptionOperator = mTvRecordConsumptionOperator;
    this.mTvRecordConsumptionTime = mTvRecordConsumptionTime;
    this.mTvRecordConsumptionVenueName = mTvRecordConsumptionVenueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCradConsumptionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the item is not attached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCradConsumptionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the item's own root; attaching it is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_crad_consumption_record_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCradConsumptionRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from mIvRecordConsumptionMark to mTvRecordConsumptionVenueName. At the first
    // null, the break skips the return and leaves id pointing at that view.
    missingId: {
      id = R.id.mIvRecordConsumptionMark;
      AppCompatImageView mIvRecordConsumptionMark = ViewBindings.findChildViewById(rootView, id);
      if (mIvRecordConsumptionMark == null) {
        break missingId;
      }

      id = R.id.mTvRecordConsumptionAmount;
      AppCompatTextView mTvRecordConsumptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordConsumptionAmount == null) {
        break missingId;
      }

      id = R.id.mTvRecordConsumptionName;
      AppCompatTextView mTvRecordConsumptionName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordConsumptionName == null) {
        break missingId;
      }

      id = R.id.mTvRecordConsumptionOperator;
      AppCompatTextView mTvRecordConsumptionOperator = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordConsumptionOperator == null) {
        break missingId;
      }

      id = R.id.mTvRecordConsumptionTime;
      AppCompatTextView mTvRecordConsumptionTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordConsumptionTime == null) {
        break missingId;
      }

      id = R.id.mTvRecordConsumptionVenueName;
      AppCompatTextView mTvRecordConsumptionVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordConsumptionVenueName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCradConsumptionRecordItemBinding((ConstraintLayout) rootView,
          mIvRecordConsumptionMark, mTvRecordConsumptionAmount, mTvRecordConsumptionName,
          mTvRecordConsumptionOperator, mTvRecordConsumptionTime, mTvRecordConsumptionVenueName);
    }
    // Example: if only mTvRecordConsumptionOperator is missing, three lookups succeed first, id is
    // R.id.mTvRecordConsumptionOperator, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
