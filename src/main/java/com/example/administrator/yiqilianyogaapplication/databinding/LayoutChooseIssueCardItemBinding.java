/*
 * Gives typed access to an issue card item: a rounded card picture, a universal mark image, a
 * choose image and the card name text. The inflate overloads build the view tree and pass it to
 * bind. bind looks up the four children by their ids in a fixed order and returns a holder with
 * final references, or throws for the first one missing.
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

public final class LayoutChooseIssueCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCardPic;

  /**
   * Shares the AppCompatImageView type with mIvChoose, so only the id used in bind tells the two
   * apart.
   */
  @NonNull
  public final AppCompatImageView mIvCardUniversalMark;

  @NonNull
  public final AppCompatImageView mIvChoose;

  @NonNull
  public final AppCompatTextView mTvCardName;

  private LayoutChooseIssueCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mIvCardPic, @NonNull AppCompatImageView mIvCardUniversalMark,
      @NonNull AppCompatImageView mIvChoose, @NonNull AppCompatTextView mTvCardName) {
    this.rootView = rootView;
    this.mIvCardPic = mIvCardPic;
    this.mIvCardUniversalMark = mIvCardUniversalMark;
    this.mIvChoose = mIvChoose;
    this.mTvCardName = mTvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseIssueCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseIssueCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_choose_issue_card_item, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseIssueCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvCardPic;
      RoundImageView mIvCardPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardPic == null) {
        break missingId;
      }

      id = R.id.mIvCardUniversalMark;
      AppCompatImageView mIvCardUniversalMark = ViewBindings.findChildViewById(rootView, id);
      if (mIvCardUniversalMark == null) {
        break missingId;
      }

      id = R.id.mIvChoose;
      AppCompatImageView mIvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIvChoose == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutChooseIssueCardItemBinding((ConstraintLayout) rootView, mIvCardPic,
          mIvCardUniversalMark, mIvChoose, mTvCardName);
    }
    // id is the first id that was not found. If mIvCardUniversalMark is missing, it is named even
    // when mIvChoose and mTvCardName are present, since the block breaks before they are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
