/*
 * Inflates or wraps the activity_card_validity layout and exposes its RelativeLayout root and six
 * child views: a save button, a LastCursorEdit, two radio buttons, a RadioGroup and a TitleBar.
 * inflate hands the new root to bind. bind looks up each child by id in a fixed order and builds
 * the instance only when none is missing. Otherwise it throws a NullPointerException that names
 * the first absent id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.hjq.bar.TitleBar;

public final class ActivityCardValidityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtValidityNumber;

  @NonNull
  public final AppCompatRadioButton mRbDay;

  @NonNull
  public final AppCompatRadioButton mRbMonth;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only bind reaches this private constructor, so no field can be null.
   */
  private ActivityCardValidityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtValidityNumber,
      @NonNull AppCompatRadioButton mRbDay, @NonNull AppCompatRadioButton mRbMonth,
      @NonNull RadioGroup mRgGroup, @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtValidityNumber = mEtValidityNumber;
    this.mRbDay = mRbDay;
    this.mRbMonth = mRbMonth;
    this.mRgGroup = mRgGroup;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardValidityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below attaches only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_card_validity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardValidityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtValidityNumber;
      LastCursorEdit mEtValidityNumber = ViewBindings.findChildViewById(rootView, id);
      if (mEtValidityNumber == null) {
        break missingId;
      }

      id = R.id.mRbDay;
      AppCompatRadioButton mRbDay = ViewBindings.findChildViewById(rootView, id);
      if (mRbDay == null) {
        break missingId;
      }

      id = R.id.mRbMonth;
      AppCompatRadioButton mRbMonth = ViewBindings.findChildViewById(rootView, id);
      if (mRbMonth == null) {
        break missingId;
      }

      // Found on its own, like mRbDay and mRbMonth; bind does not check that those buttons belong
      // to this group.
      id = R.id.mRgGroup;
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCardValidityBinding((RelativeLayout) rootView, mBtnSave, mEtValidityNumber,
          mRbDay, mRbMonth, mRgGroup, mTitleBar, main);
    }
    // Example: if mRbDay is found but mRbMonth is not, id still equals R.id.mRbMonth and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
