/*
 * Binds a layout whose root is a plain LinearLayout, unlike the LinearLayoutCompat roots of the
 * postpone and renew-card bindings, and exposes six required children: two LinearLayoutCompat
 * bodies and four text views. inflate turns the layout resource into a view tree and passes its
 * root to bind. bind resolves each child by id under that root and constructs the object only when
 * all six are found, otherwise it throws. The instance keeps no other state, and getRoot returns
 * the same root view that bind received.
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

public final class LayoutChangeRecordChildStopCardItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind's cast requires the layout root
   * to be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat mLlChangeRecordChildStopMoneyBody;

  @NonNull
  public final LinearLayoutCompat mLlChangeRecordChildStopPayTypeBody;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildMoney;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildStopNote;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildStopPayType;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildWhetherPostpone;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * null-checked there.
   */
  private LayoutChangeRecordChildStopCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat mLlChangeRecordChildStopMoneyBody,
      @NonNull LinearLayoutCompat mLlChangeRecordChildStopPayTypeBody,
      @NonNull AppCompatTextView mTvChangeRecordChildMoney,
      @NonNull AppCompatTextView mTvChangeRecordChildStopNote,
      @NonNull AppCompatTextView mTvChangeRecordChildStopPayType,
      @NonNull AppCompatTextView mTvChangeRecordChildWhetherPostpone) {
    this.rootView = rootView;
    this.mLlChangeRecordChildStopMoneyBody = mLlChangeRecordChildStopMoneyBody;
    this.mLlChangeRecordChildStopPayTypeBody = mLlChangeRecordChildStopPayTypeBody;
    this.mTvChangeRecordChildMoney = mTvChangeRecordChildMoney;
    this.mTvChangeRecordChildStopNote = mTvChangeRecordChildStopNote;
    this.mTvChangeRecordChildStopPayType = mTvChangeRecordChildStopPayType;
    this.mTvChangeRecordChildWhetherPostpone = mTvChangeRecordChildWhetherPostpone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeRecordChildStopCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeRecordChildStopCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the XML root's layout_ attributes against it. Passing
    // false keeps the returned view as the layout root, so bind can search it.
    View root = inflater.inflate(R.layout.layout_change_record_child_stop_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeRecordChildStopCardItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      // Each step first stores the id, then looks it up; keeping that order is what lets the throw
      // below report the right name. Adding a view means adding a step like this plus a
      // constructor argument.
      id = R.id.mLlChangeRecordChildStopMoneyBody;
      LinearLayoutCompat mLlChangeRecordChildStopMoneyBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeRecordChildStopMoneyBody == null) {
        break missingId;
      }

      id = R.id.mLlChangeRecordChildStopPayTypeBody;
      LinearLayoutCompat mLlChangeRecordChildStopPayTypeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeRecordChildStopPayTypeBody == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildMoney;
      AppCompatTextView mTvChangeRecordChildMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildMoney == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildStopNote;
      AppCompatTextView mTvChangeRecordChildStopNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildStopNote == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildStopPayType;
      AppCompatTextView mTvChangeRecordChildStopPayType = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildStopPayType == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildWhetherPostpone;
      AppCompatTextView mTvChangeRecordChildWhetherPostpone = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildWhetherPostpone == null) {
        break missingId;
      }

      // Success leaves the labeled block via return, so the code after the block runs only after a
      // break.
      return new LayoutChangeRecordChildStopCardItemBinding((LinearLayout) rootView,
          mLlChangeRecordChildStopMoneyBody, mLlChangeRecordChildStopPayTypeBody,
          mTvChangeRecordChildMoney, mTvChangeRecordChildStopNote, mTvChangeRecordChildStopPayType,
          mTvChangeRecordChildWhetherPostpone);
    }
    // With mTvChangeRecordChildWhetherPostpone missing and the five earlier ids present, id still
    // holds that view's id here, and the message ends in :id/mTvChangeRecordChildWhetherPostpone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
