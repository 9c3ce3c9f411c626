/*
 * Holds the LinearLayoutCompat root of one inflated layout and its five required children: two
 * LinearLayoutCompat containers and three text views. Callers get an instance from inflate, which
 * inflates the layout resource and delegates to bind, or from bind directly on a view they already
 * inflated. bind looks the children up in a fixed order. It either returns a fully populated
 * object through the private constructor or throws naming the first absent id, so every public
 * field is non-null once construction succeeds. The fields are final and set once.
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

public final class LayoutChangeRecordChildRenewCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat mLLChangeRecordChildRenewCardBalanceBody;

  @NonNull
  public final LinearLayoutCompat mLlChangeRecordChildRenewValidityBody;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildRenewCardBalance;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildRenewNote;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildRenewValidity;

  private LayoutChangeRecordChildRenewCardItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mLLChangeRecordChildRenewCardBalanceBody,
      @NonNull LinearLayoutCompat mLlChangeRecordChildRenewValidityBody,
      @NonNull AppCompatTextView mTvChangeRecordChildRenewCardBalance,
      @NonNull AppCompatTextView mTvChangeRecordChildRenewNote,
      @NonNull AppCompatTextView mTvChangeRecordChildRenewValidity) {
    this.rootView = rootView;
    this.mLLChangeRecordChildRenewCardBalanceBody = mLLChangeRecordChildRenewCardBalanceBody;
    this.mLlChangeRecordChildRenewValidityBody = mLlChangeRecordChildRenewValidityBody;
    this.mTvChangeRecordChildRenewCardBalance = mTvChangeRecordChildRenewCardBalance;
    this.mTvChangeRecordChildRenewNote = mTvChangeRecordChildRenewNote;
    this.mTvChangeRecordChildRenewValidity = mTvChangeRecordChildRenewValidity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeRecordChildRenewCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For callers without a parent: the root's XML layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeRecordChildRenewCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with attach true would
    // return the parent instead of the layout root. The root is added by hand afterwards, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_change_record_child_renew_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeRecordChildRenewCardItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the message names only the first;
      // e.g. when both bodies are missing it reports mLLChangeRecordChildRenewCardBalanceBody.
      id = R.id.mLLChangeRecordChildRenewCardBalanceBody;
      // The generic result is cast to the declared type at assignment, so a view with this id but
      // a different class fails with ClassCastException rather than breaking out.
      LinearLayoutCompat mLLChangeRecordChildRenewCardBalanceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLLChangeRecordChildRenewCardBalanceBody == null) {
        break missingId;
      }

      id = R.id.mLlChangeRecordChildRenewValidityBody;
      LinearLayoutCompat mLlChangeRecordChildRenewValidityBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeRecordChildRenewValidityBody == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildRenewCardBalance;
      AppCompatTextView mTvChangeRecordChildRenewCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildRenewCardBalance == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildRenewNote;
      AppCompatTextView mTvChangeRecordChildRenewNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildRenewNote == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildRenewValidity;
      AppCompatTextView mTvChangeRecordChildRenewValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildRenewValidity == null) {
        break missingId;
      }

      return new LayoutChangeRecordChildRenewCardItemBinding((LinearLayoutCompat) rootView,
          mLLChangeRecordChildRenewCardBalanceBody, mLlChangeRecordChildRenewValidityBody,
          mTvChangeRecordChildRenewCardBalance, mTvChangeRecordChildRenewNote,
          mTvChangeRecordChildRenewValidity);
    }
    // Reached only through a break. getResourceName yields a package:type/entry string, so the
    // message ends in something like :id/mTvChangeRecordChildRenewNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
