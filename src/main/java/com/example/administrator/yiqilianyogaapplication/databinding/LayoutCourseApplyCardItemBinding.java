/*
 * Binds the layout_course_apply_card_item layout and holds eight typed child views, among them an
 * AppCompatCheckBox, a LastCursorEdit, a RoundImageView and a LinearLayoutCompat. Each inflate
 * overload calls bind on the root it created. bind either returns a fully filled instance or
 * throws naming the first id it could not find. Callers read the public final fields and take the
 * ConstraintLayout from getRoot.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;

import net.csdn.roundview.RoundImageView;

public final class LayoutCourseApplyCardItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout; the cast in bind enforces this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final LastCursorEdit mEtCharge;

  @NonNull
  public final RoundImageView mIvCardPic;

  @NonNull
  public final AppCompatImageView mIvGeneralMark;

  @NonNull
  public final LinearLayoutCompat mLlChargeBody;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvChargeUnit;

  @NonNull
  public final AppCompatTextView mTvChooseComboCardCount;

  /**
   * Only bind calls this, so every field is set exactly once and never null.
   */
  private LayoutCourseApplyCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull LastCursorEdit mEtCharge,
      @NonNull RoundImageView mIvCardPic, @NonNull AppCompatImageView mIvGeneralMark,
      @NonNull LinearLayoutCompat mLlChargeBody, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvChargeUnit,
      @NonNull AppCompatTextView mTvChooseComboCardCount) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mEtCharge = mEtCharge;
    this.mIvCardPic = mIvCardPic;
    this.mIvGeneralMark = mIvGeneralMark;
    this.mLlChargeBody = mLlChargeBody;
    this.mTvCardName = mTvCardName;
    this.mTvChargeUnit = mTvChargeUnit;
    this.mTvChooseComboCardCount = mTvChooseComboCardCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root keeps no layout params from a container.
   */
  @NonNull
  public static LayoutCourseApplyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseApplyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to LayoutInflater as false on purpose. With true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_course_apply_card_item, parent, false);
    // Attaching is done by hand after inflation, so a null parent combined with true fails here
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseApplyCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. id is overwritten before each one, so after a break it
    // identifies the missing view.
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      id = R.id.mEtCharge;
      // LastCursorEdit is this program's own widget. A view with this id that is not a
      // LastCursorEdit fails the cast on assignment instead of returning null.
      LastCursorEdit mEtCharge = ViewBindings.findChildViewById(rootView, id);
      if (mEtCharge == null) {
        break missingId;
      }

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

      id = R.id.mLlChargeBody;
      LinearLayoutCompat mLlChargeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlChargeBody == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvChargeUnit;
      AppCompatTextView mTvChargeUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvChargeUnit == null) {
        break missingId;
      }

      id = R.id.mTvChooseComboCardCount;
      AppCompatTextView mTvChooseComboCardCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvChooseComboCardCount == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the root must really be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new LayoutCourseApplyCardItemBinding((ConstraintLayout) rootView, mCbChoose, mEtCharge,
          mIvCardPic, mIvGeneralMark, mLlChargeBody, mTvCardName, mTvChargeUnit,
          mTvChooseComboCardCount);
    }
    // Example: if mCbChoose, mEtCharge and mIvCardPic are found but mIvGeneralMark is not, the
    // message ends with the package:id/mIvGeneralMark name of R.id.mIvGeneralMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
