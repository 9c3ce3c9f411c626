/*
 * Binds the activity_hold_card_editor layout, whose root is a RelativeLayout, to fourteen typed
 * child views. These are a title bar, a save button, four edit fields, three SettingBar rows, a
 * LinearLayoutCompat container and four text views. The inflate overloads inflate that layout and
 * pass the root to bind, which checks every id in a fixed order. The first missing id stops the
 * checks and becomes an exception. Only when all fourteen are found does the private constructor
 * run, so no field of a returned binding is null.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityHoldCardEditorBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and the public main field refers to the same
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * Two edit fields use the app's LastCursorEdit and two use ShapeEditText. The lookup in bind is
   * generic, so the view found at each id must have the declared type, or the assignment there
   * fails with ClassCastException.
   */
  @NonNull
  public final LastCursorEdit mEtCardBalance;

  @NonNull
  public final ShapeEditText mEtCardEditReason;

  @NonNull
  public final ShapeEditText mEtCardNote;

  @NonNull
  public final LastCursorEdit mEtCardNumber;

  /**
   * Container found by id. bind treats it as required, just like the leaf views.
   */
  @NonNull
  public final LinearLayoutCompat mLlCardBalanceBody;

  @NonNull
  public final SettingBar mStbBalance;

  @NonNull
  public final SettingBar mStbCardOpenTime;

  @NonNull
  public final SettingBar mStbValidity;

  /**
   * TitleBar from the com.hjq.bar library, looked up by id like every other child.
   */
  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCardBalanceHint;

  @NonNull
  public final AppCompatTextView mTvCardIssueTime;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvSellCardAmount;

  @NonNull
  public final RelativeLayout main;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private ActivityHoldCardEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtCardBalance,
      @NonNull ShapeEditText mEtCardEditReason, @NonNull ShapeEditText mEtCardNote,
      @NonNull LastCursorEdit mEtCardNumber, @NonNull LinearLayoutCompat mLlCardBalanceBody,
      @NonNull SettingBar mStbBalance, @NonNull SettingBar mStbCardOpenTime,
      @NonNull SettingBar mStbValidity, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCardBalanceHint, @NonNull AppCompatTextView mTvCardIssueTime,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvSellCardAmount,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtCardBalance = mEtCardBalance;
    this.mEtCardEditReason = mEtCardEditReason;
    this.mEtCardNote = mEtCardNote;
    this.mEtCardNumber = mEtCardNumber;
    this.mLlCardBalanceBody = mLlCardBalanceBody;
    this.mStbBalance = mStbBalance;
    this.mStbCardOpenTime = mStbCardOpenTime;
    this.mStbValidity = mStbValidity;
    this.mTitleBar = mTitleBar;
    this.mTvCardBalanceHint = mTvCardBalanceHint;
    this.mTvCardIssueTime = mTvCardIssueTime;
    this.mTvCardName = mTvCardName;
    this.mTvSellCardAmount = mTvSellCardAmount;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached. The caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityHoldCardEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoldCardEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately below, and
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hold_card_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that yields all fourteen ids. The returned fields refer to
   * views inside that same tree.
   */
  @NonNull
  public static ActivityHoldCardEditorBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The save button is checked first. If both it and mTitleBar were missing, the exception
      // would name mBtnSave, because checks stop at the first null.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtCardBalance;
      LastCursorEdit mEtCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mEtCardBalance == null) {
        break missingId;
      }

      id = R.id.mEtCardEditReason;
      ShapeEditText mEtCardEditReason = ViewBindings.findChildViewById(rootView, id);
      if (mEtCardEditReason == null) {
        break missingId;
      }

      id = R.id.mEtCardNote;
      ShapeEditText mEtCardNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtCardNote == null) {
        break missingId;
      }

      id = R.id.mEtCardNumber;
      LastCursorEdit mEtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (mEtCardNumber == null) {
        break missingId;
      }

      id = R.id.mLlCardBalanceBody;
      LinearLayoutCompat mLlCardBalanceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCardBalanceBody == null) {
        break missingId;
      }

      id = R.id.mStbBalance;
      SettingBar mStbBalance = ViewBindings.findChildViewById(rootView, id);
      if (mStbBalance == null) {
        break missingId;
      }

      id = R.id.mStbCardOpenTime;
      SettingBar mStbCardOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbCardOpenTime == null) {
        break missingId;
      }

      id = R.id.mStbValidity;
      SettingBar mStbValidity = ViewBindings.findChildViewById(rootView, id);
      if (mStbValidity == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCardBalanceHint;
      AppCompatTextView mTvCardBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardBalanceHint == null) {
        break missingId;
      }

      id = R.id.mTvCardIssueTime;
      AppCompatTextView mTvCardIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardIssueTime == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvSellCardAmount;
      AppCompatTextView mTvSellCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvSellCardAmount == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, throw ClassCastException if the layout
      // root is changed to another ViewGroup type.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityHoldCardEditorBinding((RelativeLayout) rootView, mBtnSave, mEtCardBalance,
          mEtCardEditReason, mEtCardNote, mEtCardNumber, mLlCardBalanceBody, mStbBalance,
          mStbCardOpenTime, mStbValidity, mTitleBar, mTvCardBalanceHint, mTvCardIssueTime,
          mTvCardName, mTvSellCardAmount, main);
    }
    // Reached only after a break, with id holding the first missing view. Its resource name, such
    // as com.example.administrator.yiqilianyogaapplication:id/mStbValidity, is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
