/*
 * Holds typed references to the views of the card-details layout: a FrameLayout root and seventeen
 * required child views. inflate builds the view tree from R.layout.fragment_card_details_info,
 * attaches it to a parent if asked, and hands it to bind. bind looks each id up in a fixed order.
 * It either returns a binding holding all seventeen views or throws, naming the first id it could
 * not find. All fields are final, so a binding always describes exactly the tree that was passed
 * to bind.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentCardDetailsInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to FrameLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is non-null once the constructor has run, because bind
   * never reaches the constructor while any lookup result is null.
   */
  @NonNull
  public final LinearLayoutCompat mLlCardInitialBalanceBody;

  /**
   * The lookup returns a generic type, so the cast to SettingBar happens when bind assigns the
   * local variable; a view with this id but of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final SettingBar mStbPaymentRecord;

  @NonNull
  public final AppCompatTextView mTvAmountConsumption;

  @NonNull
  public final AppCompatTextView mTvAmountResidue;

  @NonNull
  public final AppCompatTextView mTvCardApplyVenue;

  @NonNull
  public final AppCompatTextView mTvCardBalance;

  @NonNull
  public final AppCompatTextView mTvCardGift;

  @NonNull
  public final AppCompatTextView mTvCardInitialBalance;

  @NonNull
  public final AppCompatTextView mTvCardIssueTime;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardNumber;

  @NonNull
  public final AppCompatTextView mTvCardOpenTime;

  @NonNull
  public final AppCompatTextView mTvCardType;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final AppCompatTextView mTvCardVenueName;

  /**
   * Typed as ShapeTextView rather than AppCompatTextView, matching the class bind casts this view
   * to, so callers reach its own methods without a cast.
   */
  @NonNull
  public final ShapeTextView mTvNote;

  @NonNull
  public final AppCompatTextView mTvOriginalPriceConverted;

  /**
   * Private, so bind is the only way to create an instance; it takes the root and the seventeen
   * children in field order and stores them without checks, relying on bind having already
   * rejected nulls.
   */
  private FragmentCardDetailsInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat mLlCardInitialBalanceBody,
      @NonNull SettingBar mStbPaymentRecord, @NonNull AppCompatTextView mTvAmountConsumption,
      @NonNull AppCompatTextView mTvAmountResidue, @NonNull AppCompatTextView mTvCardApplyVenue,
      @NonNull AppCompatTextView mTvCardBalance, @NonNull AppCompatTextView mTvCardGift,
      @NonNull AppCompatTextView mTvCardInitialBalance,
      @NonNull AppCompatTextView mTvCardIssueTime, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardNumber, @NonNull AppCompatTextView mTvCardOpenTime,
      @NonNull AppCompatTextView mTvCardType, @NonNull AppCompatTextView mTvCardValidity,
      @NonNull AppCompatTextView mTvCardVenueName, @NonNull ShapeTextView mTvNote,
      @NonNull AppCompatTextView mTvOriginalPriceConverted) {
    this.rootView = rootView;
    this.mLlCardInitialBalanceBody = mLlCardInitialBalanceBody;
    this.mStbPaymentRecord = mStbPaymentRecord;
    this.mTvAmountConsumption = mTvAmountConsumption;
    this.mTvAmountResidue = mTvAmountResidue;
    this.mTvCardApplyVenue = mTvCardApplyVenue;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardGift = mTvCardGift;
    this.mTvCardInitialBalance = mTvCardInitialBalance;
    this.mTvCardIssueTime = mTvCardIssueTime;
    this.mTvCardName = mTvCardName;
    this.mTvCardNumber = mTvCardNumber;
    this.mTvCardOpenTime = mTvCardOpenTime;
    this.mTvCardType = mTvCardType;
    this.mTvCardValidity = mTvCardValidity;
    this.mTvCardVenueName = mTvCardVenueName;
    this.mTvNote = mTvNote;
    this.mTvOriginalPriceConverted = mTvOriginalPriceConverted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to create layout params for the root from,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentCardDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentCardDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is set to false: LayoutInflater returns the parent instead of the inflated view when asked
    // to attach, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_card_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout missing a required id fails here as well.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from the same layout; the lookups search below
   * rootView, so the root's own id is never matched.
   */
  @NonNull
  public static FragmentCardDetailsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw after it, and only the path
    // on which all seventeen lookups succeed reaches the return inside it. Lookups run in field
    // order, so if both mTvCardGift and mTvNote were absent, id would hold R.id.mTvCardGift at the
    // break and the message would name that view.
    missingId: {
      id = R.id.mLlCardInitialBalanceBody;
      LinearLayoutCompat mLlCardInitialBalanceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCardInitialBalanceBody == null) {
        break missingId;
      }

      id = R.id.mStbPaymentRecord;
      SettingBar mStbPaymentRecord = ViewBindings.findChildViewById(rootView, id);
      if (mStbPaymentRecord == null) {
        break missingId;
      }

      id = R.id.mTvAmountConsumption;
      AppCompatTextView mTvAmountConsumption = ViewBindings.findChildViewById(rootView, id);
      if (mTvAmountConsumption == null) {
        break missingId;
      }

      id = R.id.mTvAmountResidue;
      AppCompatTextView mTvAmountResidue = ViewBindings.findChildViewById(rootView, id);
      if (mTvAmountResidue == null) {
        break missingId;
      }

      id = R.id.mTvCardApplyVenue;
      AppCompatTextView mTvCardApplyVenue = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardApplyVenue == null) {
        break missingId;
      }

      id = R.id.mTvCardBalance;
      AppCompatTextView mTvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardBalance == null) {
        break missingId;
      }

      id = R.id.mTvCardGift;
      AppCompatTextView mTvCardGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardGift == null) {
        break missingId;
      }

      id = R.id.mTvCardInitialBalance;
      AppCompatTextView mTvCardInitialBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardInitialBalance == null) {
        break missingId;
      }

      id = R.id.mTvCardIssueTime;
      AppCompatTextView mTvCardIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardIssueTime == null) {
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

      id = R.id.mTvCardOpenTime;
      AppCompatTextView mTvCardOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardOpenTime == null) {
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

      id = R.id.mTvCardVenueName;
      AppCompatTextView mTvCardVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardVenueName == null) {
        break missingId;
      }

      id = R.id.mTvNote;
      ShapeTextView mTvNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvNote == null) {
        break missingId;
      }

      id = R.id.mTvOriginalPriceConverted;
      AppCompatTextView mTvOriginalPriceConverted = ViewBindings.findChildViewById(rootView, id);
      if (mTvOriginalPriceConverted == null) {
        break missingId;
      }

      // Every child has been checked non-null by this point; the cast still assumes the layout's
      // top element is a FrameLayout.
      return new FragmentCardDetailsInfoBinding((FrameLayout) rootView,
          mLlCardInitialBalanceBody, mStbPaymentRecord, mTvAmountConsumption, mTvAmountResidue,
          mTvCardApplyVenue, mTvCardBalance, mTvCardGift, mTvCardInitialBalance, mTvCardIssueTime,
          mTvCardName, mTvCardNumber, mTvCardOpenTime, mTvCardType, mTvCardValidity,
          mTvCardVenueName, mTvNote, mTvOriginalPriceConverted);
    }
    // Turns the int id into its resource name, of the form package:type/entry, so the message
    // shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
