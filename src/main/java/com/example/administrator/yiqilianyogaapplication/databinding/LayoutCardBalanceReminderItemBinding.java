/*
 * Binds ten child views of the card balance reminder item layout, namely two icons, a head image,
 * a divider and six text views, under a ConstraintLayout root. inflate produces the view tree and
 * hands it to bind. bind looks each id up under the root in field order and passes all ten views
 * to the private constructor. The first absent id stops the search and becomes the message of a
 * NullPointerException, so callers only ever receive a binding whose public final fields are all
 * filled.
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

import net.csdn.roundview.CircleImageView;

public final class LayoutCardBalanceReminderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvCall;

  @NonNull
  public final CircleImageView mIvMemberHead;

  @NonNull
  public final AppCompatImageView mIvSendSMS;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatTextView mTvCardBalance;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardNumber;

  @NonNull
  public final AppCompatTextView mTvCardType;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  private LayoutCardBalanceReminderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvCall, @NonNull CircleImageView mIvMemberHead,
      @NonNull AppCompatImageView mIvSendSMS, @NonNull View mLine,
      @NonNull AppCompatTextView mTvCardBalance, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardNumber, @NonNull AppCompatTextView mTvCardType,
      @NonNull AppCompatTextView mTvCardValidity, @NonNull AppCompatTextView mTvMemberName) {
    this.rootView = rootView;
    this.mIvCall = mIvCall;
    this.mIvMemberHead = mIvMemberHead;
    this.mIvSendSMS = mIvSendSMS;
    this.mLine = mLine;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardName = mTvCardName;
    this.mTvCardNumber = mTvCardNumber;
    this.mTvCardType = mTvCardType;
    this.mTvCardValidity = mTvCardValidity;
    this.mTvMemberName = mTvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardBalanceReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the caller gets a detached root and must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardBalanceReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_balance_reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBalanceReminderItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.mIvCall;
      // Each lookup's result type comes from the assignment; a view with the right id but an
      // incompatible class throws ClassCastException here instead of taking the missing-id path.
      AppCompatImageView mIvCall = ViewBindings.findChildViewById(rootView, id);
      if (mIvCall == null) {
        break missingId;
      }

      id = R.id.mIvMemberHead;
      CircleImageView mIvMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberHead == null) {
        break missingId;
      }

      id = R.id.mIvSendSMS;
      AppCompatImageView mIvSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (mIvSendSMS == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTvCardBalance;
      AppCompatTextView mTvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardBalance == null) {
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

      id = R.id.mTvCardType;
      AppCompatTextView mTvCardType = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardType == null) {
        break missingId;
      }

      id = R.id.mTvCardValidity;
      AppCompatTextView mTvCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardValidity == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point, so every field of the new instance is
      // non-null, as its annotation states.
      return new LayoutCardBalanceReminderItemBinding((ConstraintLayout) rootView, mIvCall,
          mIvMemberHead, mIvSendSMS, mLine, mTvCardBalance, mTvCardName, mTvCardNumber, mTvCardType,
          mTvCardValidity, mTvMemberName);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the package:type/entry form, for example ending in id/mTvCardType when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
