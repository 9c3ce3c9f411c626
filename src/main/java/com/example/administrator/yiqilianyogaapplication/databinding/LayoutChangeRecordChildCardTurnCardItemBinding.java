/*
 * Binds the turn-card change-record item layout, rooted in a LinearLayoutCompat, to typed
 * references. These are two nested LinearLayoutCompat containers and five text views. Both inflate
 * overloads funnel into bind, which checks all seven children in declaration order. bind either
 * builds the binding or throws an exception naming the first absent id, so a caller never sees a
 * partly filled binding.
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

public final class LayoutChangeRecordChildCardTurnCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat mLlTurnCardPayBody;

  @NonNull
  public final LinearLayoutCompat mLlTurnCardPoundageBody;

  @NonNull
  public final AppCompatTextView mTvTurnCardNote;

  @NonNull
  public final AppCompatTextView mTvTurnCardOriginalPeople;

  @NonNull
  public final AppCompatTextView mTvTurnCardPay;

  @NonNull
  public final AppCompatTextView mTvTurnCardPoundage;

  @NonNull
  public final AppCompatTextView turnCardNoteHint;

  private LayoutChangeRecordChildCardTurnCardItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mLlTurnCardPayBody,
      @NonNull LinearLayoutCompat mLlTurnCardPoundageBody, @NonNull AppCompatTextView mTvTurnCardNote,
      @NonNull AppCompatTextView mTvTurnCardOriginalPeople,
      @NonNull AppCompatTextView mTvTurnCardPay, @NonNull AppCompatTextView mTvTurnCardPoundage,
      @NonNull AppCompatTextView turnCardNoteHint) {
    this.rootView = rootView;
    this.mLlTurnCardPayBody = mLlTurnCardPayBody;
    this.mLlTurnCardPoundageBody = mLlTurnCardPoundageBody;
    this.mTvTurnCardNote = mTvTurnCardNote;
    this.mTvTurnCardOriginalPeople = mTvTurnCardOriginalPeople;
    this.mTvTurnCardPay = mTvTurnCardPay;
    this.mTvTurnCardPoundage = mTvTurnCardPoundage;
    this.turnCardNoteHint = turnCardNoteHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeRecordChildCardTurnCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeRecordChildCardTurnCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping false lets the inflater size the root for that parent yet
    // still return the root. The explicit addView then attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_change_record_child_card_turn_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeRecordChildCardTurnCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently tried, so after a break the message names that view.
    // For example, if only mTvTurnCardPay is missing, four lookups pass, id becomes
    // R.id.mTvTurnCardPay, and that name is reported.
    missingId: {
      id = R.id.mLlTurnCardPayBody;
      LinearLayoutCompat mLlTurnCardPayBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlTurnCardPayBody == null) {
        break missingId;
      }

      id = R.id.mLlTurnCardPoundageBody;
      LinearLayoutCompat mLlTurnCardPoundageBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlTurnCardPoundageBody == null) {
        break missingId;
      }

      id = R.id.mTvTurnCardNote;
      AppCompatTextView mTvTurnCardNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvTurnCardNote == null) {
        break missingId;
      }

      id = R.id.mTvTurnCardOriginalPeople;
      AppCompatTextView mTvTurnCardOriginalPeople = ViewBindings.findChildViewById(rootView, id);
      if (mTvTurnCardOriginalPeople == null) {
        break missingId;
      }

      id = R.id.mTvTurnCardPay;
      AppCompatTextView mTvTurnCardPay = ViewBindings.findChildViewById(rootView, id);
      if (mTvTurnCardPay == null) {
        break missingId;
      }

      id = R.id.mTvTurnCardPoundage;
      AppCompatTextView mTvTurnCardPoundage = ViewBindings.findChildViewById(rootView, id);
      if (mTvTurnCardPoundage == null) {
        break missingId;
      }

      // The resource id uses snake case (turn_card_note_hint), while its field is the camel-case
      // turnCardNoteHint.
      id = R.id.turn_card_note_hint;
      AppCompatTextView turnCardNoteHint = ViewBindings.findChildViewById(rootView, id);
      if (turnCardNoteHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new LayoutChangeRecordChildCardTurnCardItemBinding((LinearLayoutCompat) rootView,
          mLlTurnCardPayBody, mLlTurnCardPoundageBody, mTvTurnCardNote, mTvTurnCardOriginalPeople,
          mTvTurnCardPay, mTvTurnCardPoundage, turnCardNoteHint);
    }
    // Runs only after a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
