/*
 * Binds the card-upgrade change-record item layout, rooted in a LinearLayoutCompat, to its five
 * text views. inflate creates the view and calls bind. bind resolves each child by id in
 * declaration order, returning a binding only when all five are present. Otherwise it throws with
 * the name of the first missing one.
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

public final class LayoutChangeRecordChildCardUpgradeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTVCardUpgradeValidity;

  @NonNull
  public final AppCompatTextView mTvCardUpgradeBalance;

  @NonNull
  public final AppCompatTextView mTvCardUpgradeName;

  @NonNull
  public final AppCompatTextView mTvCardUpgradeNote;

  @NonNull
  public final AppCompatTextView mTvCardUpgradeType;

  /**
   * Private constructor; bind supplies references it has already checked for null.
   */
  private LayoutChangeRecordChildCardUpgradeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTVCardUpgradeValidity,
      @NonNull AppCompatTextView mTvCardUpgradeBalance, @NonNull AppCompatTextView mTvCardUpgradeName,
      @NonNull AppCompatTextView mTvCardUpgradeNote, @NonNull AppCompatTextView mTvCardUpgradeType) {
    this.rootView = rootView;
    this.mTVCardUpgradeValidity = mTVCardUpgradeValidity;
    this.mTvCardUpgradeBalance = mTvCardUpgradeBalance;
    this.mTvCardUpgradeName = mTvCardUpgradeName;
    this.mTvCardUpgradeNote = mTvCardUpgradeNote;
    this.mTvCardUpgradeType = mTvCardUpgradeType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeRecordChildCardUpgradeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeRecordChildCardUpgradeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and false makes inflate return the item root.
    // Attaching is done explicitly afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_change_record_child_card_upgrade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeRecordChildCardUpgradeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; if mTvCardUpgradeNote were absent, three lookups would
    // pass and id would stay R.id.mTvCardUpgradeNote for the error message.
    missingId: {
      id = R.id.mTVCardUpgradeValidity;
      AppCompatTextView mTVCardUpgradeValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTVCardUpgradeValidity == null) {
        break missingId;
      }

      id = R.id.mTvCardUpgradeBalance;
      AppCompatTextView mTvCardUpgradeBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardUpgradeBalance == null) {
        break missingId;
      }

      id = R.id.mTvCardUpgradeName;
      AppCompatTextView mTvCardUpgradeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardUpgradeName == null) {
        break missingId;
      }

      id = R.id.mTvCardUpgradeNote;
      AppCompatTextView mTvCardUpgradeNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardUpgradeNote == null) {
        break missingId;
      }

      id = R.id.mTvCardUpgradeType;
      AppCompatTextView mTvCardUpgradeType = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardUpgradeType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new LayoutChangeRecordChildCardUpgradeItemBinding((LinearLayoutCompat) rootView,
          mTVCardUpgradeValidity, mTvCardUpgradeBalance, mTvCardUpgradeName, mTvCardUpgradeNote,
          mTvCardUpgradeType);
    }
    // Reached only through a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
