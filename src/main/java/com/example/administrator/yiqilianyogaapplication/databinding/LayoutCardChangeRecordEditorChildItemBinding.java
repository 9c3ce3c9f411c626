/*
 * Binds the editor child item layout of the card change record screen. Its LinearLayoutCompat root
 * holds five row containers and five text views, covering card balance, card number, note, open
 * card time and validity. Both inflate overloads funnel into bind. bind requires all ten ids under
 * the root, checked in the order the fields are declared, before the private constructor stores
 * them. Each row container and the text view on the same topic are separate fields, each found by
 * its own id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutCardChangeRecordEditorChildItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, not a ConstraintLayout as in the brokerage and reminder item
   * bindings, and getRoot returns that narrower type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * One of five LinearLayoutCompat containers found by id; bind requires each to exist even if a
   * caller never touches it.
   */
  @NonNull
  public final LinearLayoutCompat mLlChangeRecordChildEditorCardBalanceBody;

  @NonNull
  public final LinearLayoutCompat mLlChangeRecordChildEditorCardNumberBody;

  @NonNull
  public final LinearLayoutCompat mLlChangeRecordChildEditorNoteBody;

  @NonNull
  public final LinearLayoutCompat mLlChangeRecordChildEditorOpenCardTimeBody;

  @NonNull
  public final LinearLayoutCompat mLlChangeRecordChildEditorValidityBody;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildEditorCardBalance;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildEditorCardNumber;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildEditorNote;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildEditorOpenCardTime;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildEditorValidity;

  private LayoutCardChangeRecordEditorChildItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mLlChangeRecordChildEditorCardBalanceBody,
      @NonNull LinearLayoutCompat mLlChangeRecordChildEditorCardNumberBody,
      @NonNull LinearLayoutCompat mLlChangeRecordChildEditorNoteBody,
      @NonNull LinearLayoutCompat mLlChangeRecordChildEditorOpenCardTimeBody,
      @NonNull LinearLayoutCompat mLlChangeRecordChildEditorValidityBody,
      @NonNull AppCompatTextView mTvChangeRecordChildEditorCardBalance,
      @NonNull AppCompatTextView mTvChangeRecordChildEditorCardNumber,
      @NonNull AppCompatTextView mTvChangeRecordChildEditorNote,
      @NonNull AppCompatTextView mTvChangeRecordChildEditorOpenCardTime,
      @NonNull AppCompatTextView mTvChangeRecordChildEditorValidity) {
    this.rootView = rootView;
    this.mLlChangeRecordChildEditorCardBalanceBody = mLlChangeRecordChildEditorCardBalanceBody;
    this.mLlChangeRecordChildEditorCardNumberBody = mLlChangeRecordChildEditorCardNumberBody;
    this.mLlChangeRecordChildEditorNoteBody = mLlChangeRecordChildEditorNoteBody;
    this.mLlChangeRecordChildEditorOpenCardTimeBody = mLlChangeRecordChildEditorOpenCardTimeBody;
    this.mLlChangeRecordChildEditorValidityBody = mLlChangeRecordChildEditorValidityBody;
    this.mTvChangeRecordChildEditorCardBalance = mTvChangeRecordChildEditorCardBalance;
    this.mTvChangeRecordChildEditorCardNumber = mTvChangeRecordChildEditorCardNumber;
    this.mTvChangeRecordChildEditorNote = mTvChangeRecordChildEditorNote;
    this.mTvChangeRecordChildEditorOpenCardTime = mTvChangeRecordChildEditorOpenCardTime;
    this.mTvChangeRecordChildEditorValidity = mTvChangeRecordChildEditorValidity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardChangeRecordEditorChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height are not turned into
    // LayoutParams until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardChangeRecordEditorChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root; with attachToParent
    // true the root is added after inflation, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.layout_card_change_record_editor_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardChangeRecordEditorChildItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // All ten ids are probed before any construction, so a partly matching layout never yields an
    // instance; the break leaves id at the probe that failed.
    missingId: {
      id = R.id.mLlChangeRecordChildEditorCardBalanceBody;
      // The search covers every descendant of the root, so these containers may sit at any depth;
      // if two descendants share the id, whichever the child-by-child search meets first is bound.
      LinearLayoutCompat mLlChangeRecordChildEditorCardBalanceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeRecordChildEditorCardBalanceBody == null) {
        break missingId;
      }

      id = R.id.mLlChangeRecordChildEditorCardNumberBody;
      LinearLayoutCompat mLlChangeRecordChildEditorCardNumberBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeRecordChildEditorCardNumberBody == null) {
        break missingId;
      }

      id = R.id.mLlChangeRecordChildEditorNoteBody;
      LinearLayoutCompat mLlChangeRecordChildEditorNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeRecordChildEditorNoteBody == null) {
        break missingId;
      }

      id = R.id.mLlChangeRecordChildEditorOpenCardTimeBody;
      LinearLayoutCompat mLlChangeRecordChildEditorOpenCardTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeRecordChildEditorOpenCardTimeBody == null) {
        break missingId;
      }

      id = R.id.mLlChangeRecordChildEditorValidityBody;
      LinearLayoutCompat mLlChangeRecordChildEditorValidityBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeRecordChildEditorValidityBody == null) {
        break missingId;
      }

      // Text view lookups come after all five containers, so if a container and a text view are
      // both absent, the container's id is the one in the error.
      id = R.id.mTvChangeRecordChildEditorCardBalance;
      AppCompatTextView mTvChangeRecordChildEditorCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildEditorCardBalance == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildEditorCardNumber;
      AppCompatTextView mTvChangeRecordChildEditorCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildEditorCardNumber == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildEditorNote;
      AppCompatTextView mTvChangeRecordChildEditorNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildEditorNote == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildEditorOpenCardTime;
      AppCompatTextView mTvChangeRecordChildEditorOpenCardTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildEditorOpenCardTime == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildEditorValidity;
      AppCompatTextView mTvChangeRecordChildEditorValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildEditorValidity == null) {
        break missingId;
      }

      // The cast needs the inflated top element to be a LinearLayoutCompat; a different root class
      // fails here with ClassCastException rather than the missing-id NullPointerException.
      return new LayoutCardChangeRecordEditorChildItemBinding((LinearLayoutCompat) rootView,
          mLlChangeRecordChildEditorCardBalanceBody, mLlChangeRecordChildEditorCardNumberBody,
          mLlChangeRecordChildEditorNoteBody, mLlChangeRecordChildEditorOpenCardTimeBody,
          mLlChangeRecordChildEditorValidityBody, mTvChangeRecordChildEditorCardBalance,
          mTvChangeRecordChildEditorCardNumber, mTvChangeRecordChildEditorNote,
          mTvChangeRecordChildEditorOpenCardTime, mTvChangeRecordChildEditorValidity);
    }
    // Builds the message from the failed id's full resource name, for example one ending in
    // id/mTvChangeRecordChildEditorNote when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
