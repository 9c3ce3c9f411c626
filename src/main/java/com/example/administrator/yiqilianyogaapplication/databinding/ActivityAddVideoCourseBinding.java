/*
 * Holds typed references to the 27 views of the activity_add_video_course layout, among them text
 * fields for prices and two commissions, check boxes, radio buttons and groups, setting bars and a
 * title bar. The static inflate methods create the view tree and pass its root to bind. bind finds
 * each view by id in a fixed order and only then calls the private constructor. If the layout
 * lacks any one of these ids, bind throws rather than return a partly filled binding, so code that
 * reads the public fields never has to null-check them.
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

public final class ActivityAddVideoCourseBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot; bind casts the root it
   * receives to RelativeLayout, so a root of any other type ends in a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbBuyMember;

  @NonNull
  public final AppCompatCheckBox mCbBuyVisitors;

  @NonNull
  public final ShapeEditText mEtMembershipBuyPrice;

  @NonNull
  public final ShapeEditText mEtOneCommission;

  @NonNull
  public final ShapeEditText mEtTwoCommission;

  @NonNull
  public final LastCursorEdit mEtVideoName;

  @NonNull
  public final ShapeEditText mEtVisitorBuyPrice;

  /**
   * mFlMembershipBuyBody and mFlVisitorBuyBody are FrameLayout containers; like every other field,
   * bind requires them, and nothing in this class shows or hides them.
   */
  @NonNull
  public final FrameLayout mFlMembershipBuyBody;

  @NonNull
  public final FrameLayout mFlVisitorBuyBody;

  @NonNull
  public final RoundImageView mIvVideoPic;

  @NonNull
  public final LinearLayoutCompat mLlCommissionBody;

  /**
   * The four radio buttons and two RadioGroup fields are bound independently by id; bind does not
   * check which group each button sits in, only that every id resolves to a view of the declared
   * type.
   */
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
  public final SettingBar mStbSpecialColumn;

  @NonNull
  public final SettingBar mStbVideoDuration;

  @NonNull
  public final SettingBar mStbVideoSize;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvNote;

  @NonNull
  public final AppCompatTextView mTvOneCommissionUnit;

  @NonNull
  public final AppCompatTextView mTvTwoCommissionUnit;

  /**
   * Same object as rootView, exposed as a public field; bind sets both from one cast of its
   * argument.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private constructor that only copies references; it performs no checks itself, so the non-null
   * guarantee rests entirely on bind having verified each lookup.
   */
  private ActivityAddVideoCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbBuyMember,
      @NonNull AppCompatCheckBox mCbBuyVisitors, @NonNull ShapeEditText mEtMembershipBuyPrice,
      @NonNull ShapeEditText mEtOneCommission, @NonNull ShapeEditText mEtTwoCommission,
      @NonNull LastCursorEdit mEtVideoName, @NonNull ShapeEditText mEtVisitorBuyPrice,
      @NonNull FrameLayout mFlMembershipBuyBody, @NonNull FrameLayout mFlVisitorBuyBody,
      @NonNull RoundImageView mIvVideoPic, @NonNull LinearLayoutCompat mLlCommissionBody,
      @NonNull AppCompatRadioButton mRbBuyMembershipCharge,
      @NonNull AppCompatRadioButton mRbBuyMembershipFree,
      @NonNull AppCompatRadioButton mRbBuyVisitorCharge,
      @NonNull AppCompatRadioButton mRbBuyVisitorFree, @NonNull RadioGroup mRgGroupMembershipBuy,
      @NonNull RadioGroup mRgGroupVisitorBuy, @NonNull SettingBar mStbChooseVideo,
      @NonNull SettingBar mStbPayType, @NonNull SettingBar mStbSpecialColumn,
      @NonNull SettingBar mStbVideoDuration, @NonNull SettingBar mStbVideoSize,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvNote,
      @NonNull AppCompatTextView mTvOneCommissionUnit,
      @NonNull AppCompatTextView mTvTwoCommissionUnit, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbBuyMember = mCbBuyMember;
    this.mCbBuyVisitors = mCbBuyVisitors;
    this.mEtMembershipBuyPrice = mEtMembershipBuyPrice;
    this.mEtOneCommission = mEtOneCommission;
    this.mEtTwoCommission = mEtTwoCommission;
    this.mEtVideoName = mEtVideoName;
    this.mEtVisitorBuyPrice = mEtVisitorBuyPrice;
    this.mFlMembershipBuyBody = mFlMembershipBuyBody;
    this.mFlVisitorBuyBody = mFlVisitorBuyBody;
    this.mIvVideoPic = mIvVideoPic;
    this.mLlCommissionBody = mLlCommissionBody;
    this.mRbBuyMembershipCharge = mRbBuyMembershipCharge;
    this.mRbBuyMembershipFree = mRbBuyMembershipFree;
    this.mRbBuyVisitorCharge = mRbBuyVisitorCharge;
    this.mRbBuyVisitorFree = mRbBuyVisitorFree;
    this.mRgGroupMembershipBuy = mRgGroupMembershipBuy;
    this.mRgGroupVisitorBuy = mRgGroupVisitorBuy;
    this.mStbChooseVideo = mStbChooseVideo;
    this.mStbPayType = mStbPayType;
    this.mStbSpecialColumn = mStbSpecialColumn;
    this.mStbVideoDuration = mStbVideoDuration;
    this.mStbVideoSize = mStbVideoSize;
    this.mTitleBar = mTitleBar;
    this.mTvNote = mTvNote;
    this.mTvOneCommissionUnit = mTvOneCommissionUnit;
    this.mTvTwoCommissionUnit = mTvTwoCommissionUnit;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received; calling getRoot repeatedly never
    // inflates again.
    return rootView;
  }

  @NonNull
  public static ActivityAddVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no parent layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; parent is used only so the root's
    // layout attributes are resolved against it, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_video_course, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and dereferences parent, so that combination needs a
      // non-null parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAddVideoCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each block assigns it before searching, so when a
    // check breaks out, it still names the view that was not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below instead of
    // repeating the throw 27 times.
    missingId: {
      id = R.id.mBtnSave;
      // findChildViewById returns its result as the declared type of the variable, so a view that
      // exists under this id but has another class fails here with a ClassCastException rather
      // than with the missing-id message.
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

      // Example: if the layout lacked only mEtVideoName, the six checks above would pass, id would
      // stay at R.id.mEtVideoName, and the exception message would end in that id's full resource
      // name.
      id = R.id.mEtVideoName;
      LastCursorEdit mEtVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mEtVideoName == null) {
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

      id = R.id.mIvVideoPic;
      RoundImageView mIvVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoPic == null) {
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

      id = R.id.mStbSpecialColumn;
      SettingBar mStbSpecialColumn = ViewBindings.findChildViewById(rootView, id);
      if (mStbSpecialColumn == null) {
        break missingId;
      }

      id = R.id.mStbVideoDuration;
      SettingBar mStbVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (mStbVideoDuration == null) {
        break missingId;
      }

      id = R.id.mStbVideoSize;
      SettingBar mStbVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (mStbVideoSize == null) {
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

      // No lookup is done for main; it is the root itself, cast the same way as the first
      // constructor argument.
      RelativeLayout main = (RelativeLayout) rootView;

      // Reached only after all 27 checks have passed, so every argument here is non-null.
      return new ActivityAddVideoCourseBinding((RelativeLayout) rootView, mBtnSave, mCbBuyMember,
          mCbBuyVisitors, mEtMembershipBuyPrice, mEtOneCommission, mEtTwoCommission, mEtVideoName,
          mEtVisitorBuyPrice, mFlMembershipBuyBody, mFlVisitorBuyBody, mIvVideoPic, mLlCommissionBody,
          mRbBuyMembershipCharge, mRbBuyMembershipFree, mRbBuyVisitorCharge, mRbBuyVisitorFree,
          mRgGroupMembershipBuy, mRgGroupVisitorBuy, mStbChooseVideo, mStbPayType, mStbSpecialColumn,
          mStbVideoDuration, mStbVideoSize, mTitleBar, mTvNote, mTvOneCommissionUnit,
          mTvTwoCommissionUnit, main);
    }
    // getResourceName turns the numeric id into its full resource name, written as package, type
    // and entry, for example package:id/mTvNote, so the message names the missing view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so callers get either a complete
    // binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
