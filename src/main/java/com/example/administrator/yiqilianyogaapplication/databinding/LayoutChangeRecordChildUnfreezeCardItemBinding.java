/*
 * Binds a layout with a LinearLayout root and three required children: one LinearLayoutCompat body
 * and two text views. Either inflate overload produces the view tree from the layout resource and
 * hands the root to bind. bind resolves the children by id and builds the object only if all are
 * present, throwing otherwise. Callers then read the public final fields and use getRoot for the
 * root view itself.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutChangeRecordChildUnfreezeCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat mLlChangeRecordChildUnfreezeCardDaysBody;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildUnfreezeCardDays;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildUnfreezeCardValidity;

  private LayoutChangeRecordChildUnfreezeCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat mLlChangeRecordChildUnfreezeCardDaysBody,
      @NonNull AppCompatTextView mTvChangeRecordChildUnfreezeCardDays,
      @NonNull AppCompatTextView mTvChangeRecordChildUnfreezeCardValidity) {
    this.rootView = rootView;
    this.mLlChangeRecordChildUnfreezeCardDaysBody = mLlChangeRecordChildUnfreezeCardDaysBody;
    this.mTvChangeRecordChildUnfreezeCardDays = mTvChangeRecordChildUnfreezeCardDays;
    this.mTvChangeRecordChildUnfreezeCardValidity = mTvChangeRecordChildUnfreezeCardValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeRecordChildUnfreezeCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's XML layout_ attributes
    // are not applied, so the view takes whatever layout params the container assigns when it is
    // added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeRecordChildUnfreezeCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_change_record_child_unfreeze_card_item, parent, false);
    // Requires a non-null parent: with attachToParent true and parent null, this line throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeRecordChildUnfreezeCardItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.mLlChangeRecordChildUnfreezeCardDaysBody;
      // If this first lookup fails, the other two are never attempted, and the exception names
      // mLlChangeRecordChildUnfreezeCardDaysBody even if all three are missing.
      LinearLayoutCompat mLlChangeRecordChildUnfreezeCardDaysBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeRecordChildUnfreezeCardDaysBody == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildUnfreezeCardDays;
      AppCompatTextView mTvChangeRecordChildUnfreezeCardDays = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildUnfreezeCardDays == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildUnfreezeCardValidity;
      AppCompatTextView mTvChangeRecordChildUnfreezeCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildUnfreezeCardValidity == null) {
        break missingId;
      }

      // The root's type is tested only at this cast, so a wrong root type surfaces as
      // ClassCastException only after all three children were found.
      return new LayoutChangeRecordChildUnfreezeCardItemBinding((LinearLayout) rootView,
          mLlChangeRecordChildUnfreezeCardDaysBody, mTvChangeRecordChildUnfreezeCardDays,
          mTvChangeRecordChildUnfreezeCardValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
