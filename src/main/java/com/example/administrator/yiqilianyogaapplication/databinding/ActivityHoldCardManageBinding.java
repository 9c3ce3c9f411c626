/*
 * Binds the activity_hold_card_manage layout, a LinearLayoutCompat root, to six child views: a
 * RoundImageView, an AppCompatImageView, a RecyclerView and three AppCompatTextViews. inflate
 * produces the tree and hands it to bind. bind finds each id in field order and throws naming the
 * first one missing; otherwise it builds the binding through the private constructor. Every field
 * of a returned binding is therefore non-null, and main is the root itself.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.RoundImageView;

public final class ActivityHoldCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatImageView mIvGeneralMark;

  /**
   * bind only finds this list. It sets no adapter or layout manager, so that setup is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView mRvCardManage;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardNumber;

  @NonNull
  public final AppCompatTextView mTvCardValidity;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityHoldCardManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView mIvCardPic, @NonNull AppCompatImageView mIvGeneralMark,
      @NonNull RecyclerView mRvCardManage, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardNumber, @NonNull AppCompatTextView mTvCardValidity,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIvCardPic = mIvCardPic;
    this.mIvGeneralMark = mIvGeneralMark;
    this.mRvCardManage = mRvCardManage;
    this.mTvCardName = mTvCardName;
    this.mTvCardNumber = mTvCardNumber;
    this.mTvCardValidity = mTvCardValidity;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoldCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoldCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself is returned. addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hold_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat. The ids are checked in the order mIvCardPic,
   * mIvGeneralMark, mRvCardManage, mTvCardName, mTvCardNumber, mTvCardValidity.
   */
  @NonNull
  public static ActivityHoldCardManageBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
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

      id = R.id.mRvCardManage;
      RecyclerView mRvCardManage = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardManage == null) {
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

      // A root of any other type fails here with ClassCastException, after all six lookups have
      // succeeded.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityHoldCardManageBinding((LinearLayoutCompat) rootView, mIvCardPic,
          mIvGeneralMark, mRvCardManage, mTvCardName, mTvCardNumber, mTvCardValidity, main);
    }
    // For example, if only mTvCardNumber is missing, the first four lookups pass and id holds
    // R.id.mTvCardNumber. The message then ends with
    // com.example.administrator.yiqilianyogaapplication:id/mTvCardNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
