/*
 * Holds the views of the layout_today_sell_card_item layout: a ConstraintLayout root with a
 * RoundImageView, an AppCompatImageView and four text views. inflate creates the tree and passes
 * it to bind, which finds the six children by id one after another and throws on the first gap.
 * Only after all succeed does it cast the root and call the private constructor, so each field of
 * a returned instance is non-null.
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

public final class LayoutTodaySellCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatImageView mIvGeneralMark;

  @NonNull
  public final AppCompatTextView mTvCardBuyer;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardPrice;

  @NonNull
  public final AppCompatTextView mTvTime;

  /**
   * Private so that instances come only from bind, which has already rejected null views.
   */
  private LayoutTodaySellCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mIvCardPic, @NonNull AppCompatImageView mIvGeneralMark,
      @NonNull AppCompatTextView mTvCardBuyer, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardPrice, @NonNull AppCompatTextView mTvTime) {
    this.rootView = rootView;
    this.mIvCardPic = mIvCardPic;
    this.mIvGeneralMark = mIvGeneralMark;
    this.mTvCardBuyer = mTvCardBuyer;
    this.mTvCardName = mTvCardName;
    this.mTvCardPrice = mTvCardPrice;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodaySellCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodaySellCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only sets the root's layout params. attachToParent
    // true then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_today_sell_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodaySellCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id left at the
    // view being sought.
    missingId: {
      // Order matters for the message. With mIvCardPic present and both mTvCardName and mTvTime
      // missing, the break happens at mTvCardName, so only that id is reported.
      id = R.id.mIvCardPic;
      RoundImageView mIvCardPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardPic == null) {
        break missingId;
      }

      id = R.id.mIvGeneralMark;
      AppCompatImageView mIvGeneralMark = ViewBindings.findChildViewById(rootView, id);
      if (mIvGeneralMark == null) {
        break missingId;
      }

      id = R.id.mTvCardBuyer;
      AppCompatTextView mTvCardBuyer = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardBuyer == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvCardPrice;
      AppCompatTextView mTvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardPrice == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // was found.
      return new LayoutTodaySellCardItemBinding((ConstraintLayout) rootView, mIvCardPic,
          mIvGeneralMark, mTvCardBuyer, mTvCardName, mTvCardPrice, mTvTime);
    }
    // getResourceName converts the numeric id to package:id/name text, so the exception message
    // names the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
