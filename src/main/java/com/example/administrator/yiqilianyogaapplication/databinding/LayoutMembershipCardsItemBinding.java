/*
 * Wraps one inflated membership card item layout and exposes each of its views as a final field: a
 * ConstraintLayout holding a rounded card picture, two image markers and six text views. Callers
 * get an instance from inflate, which builds the view tree and hands it to bind, or from bind on
 * an existing view. bind looks up all eight child views by id in a fixed order and throws for the
 * first id it cannot find, so a returned binding holds every view.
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

import net.csdn.roundview.RoundImageView;

public final class LayoutMembershipCardsItemBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot; the eight public fields
   * are views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatImageView mIvCardStatus;

  @NonNull
  public final AppCompatImageView mIvCardUniversalMark;

  @NonNull
  public final AppCompatTextView mTvCardBalance;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardNumber;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final AppCompatTextView mTvUserName;

  /**
   * Private, so every instance comes through bind, which checks each view before passing it here.
   */
  private LayoutMembershipCardsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mIvCardPic, @NonNull AppCompatImageView mIvCardStatus,
      @NonNull AppCompatImageView mIvCardUniversalMark, @NonNull AppCompatTextView mTvCardBalance,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvCardNumber,
      @NonNull AppCompatTextView mTvCardValidity, @NonNull AppCompatTextView mTvUserName) {
    this.rootView = rootView;
    this.mIvCardPic = mIvCardPic;
    this.mIvCardStatus = mIvCardStatus;
    this.mIvCardUniversalMark = mIvCardUniversalMark;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardName = mTvCardName;
    this.mTvCardNumber = mTvCardNumber;
    this.mTvCardValidity = mTvCardValidity;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembershipCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout parameters from, so the root's
    // own layout width and height attributes may be dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembershipCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below, so the inflater returns the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_membership_cards_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembershipCardsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // view's id; for example, if mIvCardStatus is absent, id is R.id.mIvCardStatus and the later
    // six lookups are skipped.
    missingId: {
      id = R.id.mIvCardPic;
      RoundImageView mIvCardPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardPic == null) {
        break missingId;
      }

      id = R.id.mIvCardStatus;
      AppCompatImageView mIvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardStatus == null) {
        break missingId;
      }

      id = R.id.mIvCardUniversalMark;
      AppCompatImageView mIvCardUniversalMark = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardUniversalMark == null) {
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

      id = R.id.mTvCardValidity;
      AppCompatTextView mTvCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardValidity == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      AppCompatTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutMembershipCardsItemBinding((ConstraintLayout) rootView, mIvCardPic,
          mIvCardStatus, mIvCardUniversalMark, mTvCardBalance, mTvCardName, mTvCardNumber,
          mTvCardValidity, mTvUserName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
