/*
 * Inflates or wraps the layout_distribution_choose_card_item view tree and holds typed references
 * to its ConstraintLayout root, an AppCompatCheckBox, a RoundImageView from the roundview library
 * and an AppCompatTextView. Both inflate overloads pass the inflated root to bind, the only caller
 * of the private constructor, so every instance has all four references. bind looks the children
 * up by id in field order and throws a NullPointerException naming the first one it cannot find.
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

import net.csdn.roundview.RoundImageView;

public final class LayoutDistributionChooseCardItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatTextView mTvCardName;

  private LayoutDistributionChooseCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull RoundImageView mIvCardPic,
      @NonNull AppCompatTextView mTvCardName) {
    this.rootView = rootView;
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
  public static LayoutDistributionChooseCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDistributionChooseCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is attached below when
    // asked. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_distribution_choose_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDistributionChooseCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      // The first null lookup leaves the block with id pointing at it. Example: if mIvCardPic is
      // absent, the message names mIvCardPic and mTvCardName is never searched.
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

      // All three children exist here; the cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new LayoutDistributionChooseCardItemBinding((ConstraintLayout) rootView, mCbChoose,
          mIvCardPic, mTvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
