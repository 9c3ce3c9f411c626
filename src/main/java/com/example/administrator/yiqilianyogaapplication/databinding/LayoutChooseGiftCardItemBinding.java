/*
 * Gives typed access to a gift card item: a card count widget, a choose check box, a rounded card
 * picture and the card name text. Both inflate overloads end in bind, which resolves the four
 * children in declaration order. The result is a holder with final references into that view tree;
 * bind throws for the first child it cannot find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.AmountView;

import net.csdn.roundview.RoundImageView;

public final class LayoutChooseGiftCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountView mCardCount;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatTextView mTvCardName;

  private LayoutChooseGiftCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountView mCardCount, @NonNull AppCompatCheckBox mCbChoose,
      @NonNull RoundImageView mIvCardPic, @NonNull AppCompatTextView mTvCardName) {
    this.rootView = rootView;
    this.mCardCount = mCardCount;
    this.mCbChoose = mCbChoose;
    this.mIvCardPic = mIvCardPic;
    this.mTvCardName = mTvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseGiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseGiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root rather than the parent; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_choose_gift_card_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseGiftCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCardCount;
      AmountView mCardCount = ViewBindings.findChildViewById(rootView, id);
      if (mCardCount == null) {
        break missingId;
      }

      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      id = R.id.mIvCardPic;
      RoundImageView mIvCardPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardPic == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout, even
      // though all four children were found.
      return new LayoutChooseGiftCardItemBinding((ConstraintLayout) rootView, mCardCount, mCbChoose,
          mIvCardPic, mTvCardName);
    }
    // Only a break reaches this line, so id holds the first failed lookup. If mCardCount is
    // missing, that id is reported before the check box, picture or name are looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
