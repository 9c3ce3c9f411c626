/*
 * Collects typed references to the ten views of the add-locker-compartment dialog layout, rooted
 * at a ShapeFrameLayout. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called on a view that is already inflated. bind looks every view up by id and
 * returns a binding only when all are found; otherwise it throws, so each public field of a
 * returned instance is non-null. The buttons, edit texts, the two LinearLayoutCompat bodies and
 * the radio group get no listeners, text or visibility here; callers set those.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.RegexEditText;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutAddLockerCompartmentDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView mBtnCancel;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final RegexEditText mEtBatchEnd;

  @NonNull
  public final RegexEditText mEtBatchStart;

  @NonNull
  public final AppCompatEditText mEtCompartmentNumber;

  @NonNull
  public final LinearLayoutCompat mLLSeparateBody;

  @NonNull
  public final LinearLayoutCompat mLlBatchBody;

  @NonNull
  public final RadioButton mRbAddBatch;

  @NonNull
  public final RadioButton mRbAddSeparate;

  @NonNull
  public final RadioGroup mRgGroup;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * view.
   */
  private LayoutAddLockerCompartmentDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView mBtnCancel, @NonNull ShapeTextView mBtnSave,
      @NonNull RegexEditText mEtBatchEnd, @NonNull RegexEditText mEtBatchStart,
      @NonNull AppCompatEditText mEtCompartmentNumber,
      @NonNull LinearLayoutCompat mLLSeparateBody, @NonNull LinearLayoutCompat mLlBatchBody,
      @NonNull RadioButton mRbAddBatch, @NonNull RadioButton mRbAddSeparate,
      @NonNull RadioGroup mRgGroup) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnSave = mBtnSave;
    this.mEtBatchEnd = mEtBatchEnd;
    this.mEtBatchStart = mEtBatchStart;
    this.mEtCompartmentNumber = mEtCompartmentNumber;
    this.mLLSeparateBody = mLLSeparateBody;
    this.mLlBatchBody = mLlBatchBody;
    this.mRbAddBatch = mRbAddBatch;
    this.mRbAddSeparate = mRbAddSeparate;
    this.mRgGroup = mRgGroup;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddLockerCompartmentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddLockerCompartmentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; a non-null parent
    // only supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_add_locker_compartment_dialog, parent, false);
    // Adding is done here instead of in the inflater. If attachToParent is true while parent is
    // null, addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddLockerCompartmentDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if mBtnCancel and mBtnSave are both absent, the
      // exception names mBtnCancel.
      id = R.id.mBtnCancel;
      ShapeTextView mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtBatchEnd;
      RegexEditText mEtBatchEnd = ViewBindings.findChildViewById(rootView, id);
      if (mEtBatchEnd == null) {
        break missingId;
      }

      id = R.id.mEtBatchStart;
      RegexEditText mEtBatchStart = ViewBindings.findChildViewById(rootView, id);
      if (mEtBatchStart == null) {
        break missingId;
      }

      id = R.id.mEtCompartmentNumber;
      AppCompatEditText mEtCompartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (mEtCompartmentNumber == null) {
        break missingId;
      }

      id = R.id.mLLSeparateBody;
      LinearLayoutCompat mLLSeparateBody = ViewBindings.findChildViewById(rootView, id);
      if (mLLSeparateBody == null) {
        break missingId;
      }

      id = R.id.mLlBatchBody;
      LinearLayoutCompat mLlBatchBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBatchBody == null) {
        break missingId;
      }

      id = R.id.mRbAddBatch;
      RadioButton mRbAddBatch = ViewBindings.findChildViewById(rootView, id);
      if (mRbAddBatch == null) {
        break missingId;
      }

      id = R.id.mRbAddSeparate;
      RadioButton mRbAddSeparate = ViewBindings.findChildViewById(rootView, id);
      if (mRbAddSeparate == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ShapeFrameLayout.
      return new LayoutAddLockerCompartmentDialogBinding((ShapeFrameLayout) rootView, mBtnCancel,
          mBtnSave, mEtBatchEnd, mEtBatchStart, mEtCompartmentNumber, mLLSeparateBody, mLlBatchBody,
          mRbAddBatch, mRbAddSeparate, mRgGroup);
    }
    // Reached only by a break, so id still holds the id of the failed lookup; getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
