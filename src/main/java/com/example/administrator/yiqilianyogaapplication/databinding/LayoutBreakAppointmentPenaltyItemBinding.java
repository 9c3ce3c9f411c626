/*
 * Wraps an inflated break-appointment penalty row whose ShadowLayout root holds seven text views
 * exposed as final fields. Callers create it either with an inflate overload, which inflates the
 * layout and forwards the root, or with bind on a root they already have. bind checks the seven
 * children in a set order, stops at the first missing one and throws an exception naming it; the
 * private constructor runs only when every child was found. After that the object just holds the
 * references and getRoot returns the same root it was bound with.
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

public final class LayoutBreakAppointmentPenaltyItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView mBtnCancelPunishment;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardNumber;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvPenaltyDay;

  @NonNull
  public final AppCompatTextView mTvPhone;

  /**
   * Called solely by bind, so none of the seven view fields can be null.
   */
  private LayoutBreakAppointmentPenaltyItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView mBtnCancelPunishment, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardNumber, @NonNull AppCompatTextView mTvCardValidity,
      @NonNull AppCompatTextView mTvMemberName, @NonNull AppCompatTextView mTvPenaltyDay,
      @NonNull AppCompatTextView mTvPhone) {
    this.rootView = rootView;
    this.mBtnCancelPunishment = mBtnCancelPunishment;
    this.mTvCardName = mTvCardName;
    this.mTvCardNumber = mTvCardNumber;
    this.mTvCardValidity = mTvCardValidity;
    this.mTvMemberName = mTvMemberName;
    this.mTvPenaltyDay = mTvPenaltyDay;
    this.mTvPhone = mTvPhone;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBreakAppointmentPenaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBreakAppointmentPenaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it never attaches; the optional add below handles
    // that and throws when parent is null.
    View root = inflater.inflate(R.layout.layout_break_appointment_penalty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBreakAppointmentPenaltyItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go in field order, mBtnCancelPunishment first and mTvPhone last; only the first
      // missing child reaches the error message.
      id = R.id.mBtnCancelPunishment;
      AppCompatTextView mBtnCancelPunishment = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancelPunishment == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvCardNumber;
      AppCompatTextView mTvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardNumber == null) {
        break missingId;
      }

      id = R.id.mTvCardValidity;
      AppCompatTextView mTvCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardValidity == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this one fails, the loop breaks with id
      // equal to R.id.mTvMemberName and mTvPenaltyDay and mTvPhone are never looked up.
      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvPenaltyDay;
      AppCompatTextView mTvPenaltyDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvPenaltyDay == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      AppCompatTextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShadowLayout.
      return new LayoutBreakAppointmentPenaltyItemBinding((ShadowLayout) rootView,
          mBtnCancelPunishment, mTvCardName, mTvCardNumber, mTvCardValidity, mTvMemberName,
          mTvPenaltyDay, mTvPhone);
    }
    // Uses the resource name of the failed id, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
