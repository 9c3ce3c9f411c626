/*
 * Wraps the inflated activity_add_special_column layout and exposes each required child view as a
 * final field, so callers reach views without repeated lookups. A caller either calls inflate,
 * which inflates the layout and hands the new tree to bind, or calls bind directly on a tree it
 * already has. bind resolves every ID in turn and stops with an exception at the first one it
 * cannot find, so a returned instance holds a non-null reference in every field. The object keeps
 * no other state; it only stores references, and the views stay in the tree under the root.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.RoundImageView;

/**
 * The class is final and its constructor private, so an instance can only come from bind, which
 * has found every field below in the tree before constructing it.
 */
public final class ActivityAddSpecialColumnBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the public field main,
   * because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned; the NonNull marks
   * hold because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbBuyMember;

  @NonNull
  public final AppCompatCheckBox mCbBuyVisitors;

  @NonNull
  public final LastCursorEdit mEtColumnName;

  @NonNull
  public final LastCursorEdit mEtCourseNumber;

  @NonNull
  public final ShapeEditText mEtMembershipBuyPrice;

  @NonNull
  public final ShapeEditText mEtOneCommission;

  @NonNull
  public final ShapeEditText mEtTwoCommission;

  @NonNull
  public final ShapeEditText mEtVisitorBuyPrice;

  @NonNull
  public final FrameLayout mFlMembershipBuyBody;

  @NonNull
  public final FrameLayout mFlVisitorBuyBody;

  @NonNull
  public final RoundImageView mIvColumnPic;

  @NonNull
  public final LinearLayoutCompat mLlCommissionBody;

  @NonNull
  public final AppCompatRadioButton mRbBuyMembershipCharge;

  @NonNull
  public final AppCompatRadioButton mRbBuyMembershipFree;

  @NonNull
  public final AppCompatRadioButton mRbBuyVisitorCharge;

  @NonNull
  public final AppCompatRadioButton mRbBuyVisitorFree;

  @NonNull
  public final RadioGroup mRgGroupMembershipBuy;

  @NonNull
  public final RadioGroup mRgGroupVisitorBuy;

  @NonNull
  public final SettingBar mStbChooseVideo;

  @NonNull
  public final SettingBar mStbPayType;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvNote;

  @NonNull
  public final AppCompatTextView mTvOneCommissionUnit;

  @NonNull
  public final AppCompatTextView mTvTwoCommissionUnit;

  /**
   * Holds the root layout itself rather than a child, because bind casts the root view into this
   * field instead of searching for it by ID.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only stores the arguments and does no lookups or checks of its own, so it relies on bind
   * having verified every argument.
   */
  private ActivityAddSpecialColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbBuyMember,
      @NonNull AppCompatCheckBox mCbBuyVisitors, @NonNull LastCursorEdit mEtColumnName,
      @NonNull LastCursorEdit mEtCourseNumber, @NonNull ShapeEditText mEtMembershipBuyPrice,
      @NonNull ShapeEditText mEtOneCommission, @NonNull ShapeEditText mEtTwoCommission,
      @NonNull ShapeEditText mEtVisitorBuyPrice, @NonNull FrameLayout mFlMembershipBuyBody,
      @NonNull FrameLayout mFlVisitorBuyBody, @NonNull RoundImageView mIvColumnPic,
      @NonNull LinearLayoutCompat mLlCommissionBody,
      @NonNull AppCompatRadioButton mRbBuyMembershipCharge,
      @NonNull AppCompatRadioButton mRbBuyMembershipFree,
      @NonNull AppCompatRadioButton mRbBuyVisitorCharge,
      @NonNull AppCompatRadioButton mRbBuyVisitorFree, @NonNull RadioGroup mRgGroupMembershipBuy,
      @NonNull RadioGroup mRgGroupVisitorBuy, @NonNull SettingBar mStbChooseVideo,
      @NonNull SettingBar mStbPayType, @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvNote,
      @NonNull AppCompatTextView mTvOneCommissionUnit,
      @NonNull AppCompatTextView mTvTwoCommissionUnit, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbBuyMember = mCbBuyMember;
    this.mCbBuyVisitors = mCbBuyVisitors;
    this.mEtColumnName = mEtColumnName;
    this.mEtCourseNumber = mEtCourseNumber;
    this.mEtMembershipBuyPrice = mEtMembershipBuyPrice;
    this.mEtOneCommission = mEtOneCommission;
    this.mEtTwoCommission = mEtTwoCommission;
    this.mEtVisitorBuyPrice = mEtVisitorBuyPrice;
    this.mFlMembershipBuyBody = mFlMembershipBuyBody;
    this.mFlVisitorBuyBody = mFlVisitorBuyBody;
    this.mIvColumnPic = mIvColumnPic;
    this.mLlCommissionBody = mLlCommissionBody;
    this.mRbBuyMembershipCharge = mRbBuyMembershipCharge;
    this.mRbBuyMembershipFree = mRbBuyMembershipFree;
    this.mRbBuyVisitorCharge = mRbBuyVisitorCharge;
    this.mRbBuyVisitorFree = mRbBuyVisitorFree;
    this.mRgGroupMembershipBuy = mRgGroupMembershipBuy;
    this.mRgGroupVisitorBuy = mRgGroupVisitorBuy;
    this.mStbChooseVideo = mStbChooseVideo;
    this.mStbPayType = mStbPayType;
    this.mTitleBar = mTitleBar;
    this.mTvNote = mTvNote;
    this.mTvOneCommissionUnit = mTvOneCommissionUnit;
    this.mTvTwoCommissionUnit = mTvTwoCommissionUnit;
    this.main = main;
  }

  /**
   * Returns the root view as a RelativeLayout, narrowing the View return type declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated without layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityAddSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching, when requested, is done separately with addView, so the view
    // returned here and passed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_special_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means the lookups run on the same subtree either way,
    // since findChildViewById searches from the root passed here.
    return bind(root);
  }

  @NonNull
  public static ActivityAddSpecialColumnBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is overwritten before each search so that, after
    // a break, it names the first view that was not found.
    int id;
    // The labeled block is a single failure exit: any null lookup breaks out to the code after the
    // block, while the success path returns from inside it, so reaching the code after the block
    // means a view was missing.
    missingId: {
      // Lookups run in a fixed order and only the first missing ID is reported; for example, if
      // both mCbBuyMember and mTvNote were absent, the exception would name mCbBuyMember because
      // the block is left before mTvNote is searched.
      id = R.id.mBtnSave;
      // findChildViewById returns null when no descendant has this ID. Its result is assigned to
      // the declared widget type, so a view with the right ID but a different class fails with a
      // ClassCastException rather than the missing-view error.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbBuyMember;
      AppCompatCheckBox mCbBuyMember = ViewBindings.findChildViewById(rootView, id);
      if (mCbBuyMember == null) {
        break missingId;
      }

      id = R.id.mCbBuyVisitors;
      AppCompatCheckBox mCbBuyVisitors = ViewBindings.findChildViewById(rootView, id);
      if (mCbBuyVisitors == null) {
        break missingId;
      }

      id = R.id.mEtColumnName;
      LastCursorEdit mEtColumnName = ViewBindings.findChildViewById(rootView, id);
      if (mEtColumnName == null) {
        break missingId;
      }

      id = R.id.mEtCourseNumber;
      LastCursorEdit mEtCourseNumber = ViewBindings.findChildViewById(rootView, id);
      if (mEtCourseNumber == null) {
        break missingId;
      }

      id = R.id.mEtMembershipBuyPrice;
      ShapeEditText mEtMembershipBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtMembershipBuyPrice == null) {
        break missingId;
      }

      id = R.id.mEtOneCommission;
      ShapeEditText mEtOneCommission = ViewBindings.findChildViewById(rootView, id);
      if (mEtOneCommission == null) {
        break missingId;
      }

      id = R.id.mEtTwoCommission;
      ShapeEditText mEtTwoCommission = ViewBindings.findChildViewById(rootView, id);
      if (mEtTwoCommission == null) {
        break missingId;
      }

      id = R.id.mEtVisitorBuyPrice;
      ShapeEditText mEtVisitorBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtVisitorBuyPrice == null) {
        break missingId;
      }

      id = R.id.mFlMembershipBuyBody;
      FrameLayout mFlMembershipBuyBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlMembershipBuyBody == null) {
        break missingId;
      }

      id = R.id.mFlVisitorBuyBody;
      FrameLayout mFlVisitorBuyBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlVisitorBuyBody == null) {
        break missingId;
      }

      id = R.id.mIvColumnPic;
      RoundImageView mIvColumnPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvColumnPic == null) {
        break missingId;
      }

      id = R.id.mLlCommissionBody;
      LinearLayoutCompat mLlCommissionBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCommissionBody == null) {
        break missingId;
      }

      id = R.id.mRbBuyMembershipCharge;
      AppCompatRadioButton mRbBuyMembershipCharge = ViewBindings.findChildViewById(rootView, id);
      if (mRbBuyMembershipCharge == null) {
        break missingId;
      }

      id = R.id.mRbBuyMembershipFree;
      AppCompatRadioButton mRbBuyMembershipFree = ViewBindings.findChildViewById(rootView, id);
      if (mRbBuyMembershipFree == null) {
        break missingId;
      }

      id = R.id.mRbBuyVisitorCharge;
      AppCompatRadioButton mRbBuyVisitorCharge = ViewBindings.findChildViewById(rootView, id);
      if (mRbBuyVisitorCharge == null) {
        break missingId;
      }

      id = R.id.mRbBuyVisitorFree;
      AppCompatRadioButton mRbBuyVisitorFree = ViewBindings.findChildViewById(rootView, id);
      if (mRbBuyVisitorFree == null) {
        break missingId;
      }

      id = R.id.mRgGroupMembershipBuy;
      RadioGroup mRgGroupMembershipBuy = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroupMembershipBuy == null) {
        break missingId;
      }

      id = R.id.mRgGroupVisitorBuy;
      RadioGroup mRgGroupVisitorBuy = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroupVisitorBuy == null) {
        break missingId;
      }

      id = R.id.mStbChooseVideo;
      SettingBar mStbChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (mStbChooseVideo == null) {
        break missingId;
      }

      id = R.id.mStbPayType;
      SettingBar mStbPayType = ViewBindings.findChildViewById(rootView, id);
      if (mStbPayType == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvNote;
      AppCompatTextView mTvNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvNote == null) {
        break missingId;
      }

      id = R.id.mTvOneCommissionUnit;
      AppCompatTextView mTvOneCommissionUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneCommissionUnit == null) {
        break missingId;
      }

      id = R.id.mTvTwoCommissionUnit;
      AppCompatTextView mTvTwoCommissionUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvTwoCommissionUnit == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException here even after every child lookup succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      // The same root object is passed twice, once as rootView and once as main.
      return new ActivityAddSpecialColumnBinding((RelativeLayout) rootView, mBtnSave, mCbBuyMember,
          mCbBuyVisitors, mEtColumnName, mEtCourseNumber, mEtMembershipBuyPrice, mEtOneCommission,
          mEtTwoCommission, mEtVisitorBuyPrice, mFlMembershipBuyBody, mFlVisitorBuyBody,
          mIvColumnPic, mLlCommissionBody, mRbBuyMembershipCharge, mRbBuyMembershipFree,
          mRbBuyVisitorCharge, mRbBuyVisitorFree, mRgGroupMembershipBuy, mRgGroupVisitorBuy,
          mStbChooseVideo, mStbPayType, mTitleBar, mTvNote, mTvOneCommissionUnit,
          mTvTwoCommissionUnit, main);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name, so the
    // message names the view the way the layout does instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time rather than later when a field
    // is dereferenced; the exception carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
