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

/**
 * ViewBinding for {@code layout_user_hold_card_item} layout. This class
 * contains references to the root and all views in that file, as well as methods
 * to inflate the file.
 * <p>
 * If a view has an ID, a public final field is generated in this class
 * referencing that ID. If the view ID is defined multiple times in the
 * file (such as for included views) or is not defined for a provided view,
 * it will not have a corresponding reference here.
 * <p>
 * For each included layout that also uses ViewBinding, corresponding fields
 * will be included assuming they are given ID in the {@code <include>} tag.
 * This binding can be used to rebind to those layouts.
 *
 */
public final class LayoutUserHoldCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatImageView mIvCardStatus;

  @NonNull
  public final AppCompatImageView mIvCardUniversalMark;

  @NonNull
  public final AppCompatImageView mIvGo;

  @NonNull
  public final AppCompatTextView mTvCardBalance;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardNumber;

  @NonNull
  public final AppCompatTextView mTvCardProject;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final View mViewDivider;

  private LayoutUserHoldCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mIvCardPic, @NonNull AppCompatImageView mIvCardStatus,
      @NonNull AppCompatImageView mIvCardUniversalMark, @NonNull AppCompatImageView mIvGo,
      @NonNull AppCompatTextView mTvCardBalance, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardNumber, @NonNull AppCompatTextView mTvCardProject,
      @NonNull AppCompatTextView mTvCardValidity, @NonNull View mViewDivider) {
    this.rootView = rootView;
    this.mIvCardPic = mIvCardPic;
    this.mIvCardStatus = mIvCardStatus;
    this.mIvCardUniversalMark = mIvCardUniversalMark;
    this.mIvGo = mIvGo;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardName = mTvCardName;
    this.mTvCardNumber = mTvCardNumber;
    this.mTvCardProject = mTvCardProject;
    this.mTvCardValidity = mTvCardValidity;
    this.mViewDivider = mViewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserHoldCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserHoldCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout root, which
    // bind requires. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_user_hold_card_item, parent, false);
    // attachToParent set to true requires a non-null parent. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserHoldCardItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // All ten views are mandatory. The order below decides which id is reported when several are
    // absent. For example, if mIvGo and mViewDivider are both missing, mIvGo is named.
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

      id = R.id.mIvGo;
      AppCompatImageView mIvGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvGo == null) {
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

      id = R.id.mTvCardProject;
      AppCompatTextView mTvCardProject = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardProject == null) {
        break missingId;
      }

      id = R.id.mTvCardValidity;
      AppCompatTextView mTvCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardValidity == null) {
        break missingId;
      }

      id = R.id.mViewDivider;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View mViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (mViewDivider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or a ClassCastException is thrown after all lookups
      // succeeded.
      return new LayoutUserHoldCardItemBinding((ConstraintLayout) rootView, mIvCardPic,
          mIvCardStatus, mIvCardUniversalMark, mIvGo, mTvCardBalance, mTvCardName, mTvCardNumber,
          mTvCardProject, mTvCardValidity, mViewDivider);
    }
    // Only reachable through a break. id holds the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
