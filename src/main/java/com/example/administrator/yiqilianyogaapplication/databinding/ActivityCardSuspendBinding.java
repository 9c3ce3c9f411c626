/*
 * Inflates or wraps the activity_card_suspend layout and exposes its RelativeLayout root and eight
 * child views. These are a button, a checkbox, two edit fields, a LinearLayoutCompat, a
 * SettingBar, a SwitchButton and a TitleBar. Both inflate overloads end in bind, which resolves
 * the children by id in a fixed order. bind returns a complete instance only if every one is
 * found; otherwise it throws with the name of the first missing id. The instance holds only final
 * references, so the same views are returned for its whole life.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityCardSuspendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbServiceCharge;

  @NonNull
  public final LastCursorEdit mEtAmount;

  @NonNull
  public final ShapeEditText mEtNote;

  /**
   * Only found here; bind does nothing to tie its visibility to mCbServiceCharge.
   */
  @NonNull
  public final LinearLayoutCompat mLlServiceChargeBody;

  @NonNull
  public final SettingBar mStbPaymentMethod;

  @NonNull
  public final SwitchButton mSwbPostpone;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Alias of rootView; both fields are filled from the same cast root in bind.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private constructor; only bind calls it, after all eight lookups have returned non-null views.
   */
  private ActivityCardSuspendBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbServiceCharge,
      @NonNull LastCursorEdit mEtAmount, @NonNull ShapeEditText mEtNote,
      @NonNull LinearLayoutCompat mLlServiceChargeBody, @NonNull SettingBar mStbPaymentMethod,
      @NonNull SwitchButton mSwbPostpone, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbServiceCharge = mCbServiceCharge;
    this.mEtAmount = mEtAmount;
    this.mEtNote = mEtNote;
    this.mLlServiceChargeBody = mLlServiceChargeBody;
    this.mStbPaymentMethod = mStbPaymentMethod;
    this.mSwbPostpone = mSwbPostpone;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at this call, so the root is added to parent only by the addView
    // below, never twice.
    View root = inflater.inflate(R.layout.activity_card_suspend, parent, false);
    // A true attachToParent with a null parent fails inside addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSuspendBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each step writes id before its lookup, so breaking out of the labeled block leaves id
    // pointing at the failed lookup.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbServiceCharge;
      AppCompatCheckBox mCbServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (mCbServiceCharge == null) {
        break missingId;
      }

      id = R.id.mEtAmount;
      // LastCursorEdit and the other widget types must match the layout's views for these
      // assignments to succeed.
      LastCursorEdit mEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (mEtAmount == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mLlServiceChargeBody;
      LinearLayoutCompat mLlServiceChargeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlServiceChargeBody == null) {
        break missingId;
      }

      id = R.id.mStbPaymentMethod;
      SettingBar mStbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (mStbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.mSwbPostpone;
      SwitchButton mSwbPostpone = ViewBindings.findChildViewById(rootView, id);
      if (mSwbPostpone == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even though
      // every child was found.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCardSuspendBinding((RelativeLayout) rootView, mBtnSave, mCbServiceCharge,
          mEtAmount, mEtNote, mLlServiceChargeBody, mStbPaymentMethod, mSwbPostpone, mTitleBar,
          main);
    }
    // getResourceName expands the saved id into its full resource name. If mEtNote and mTitleBar
    // were both absent, only mEtNote would be named, since its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
