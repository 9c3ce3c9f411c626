/*
 * Binds the views of the activity_card_leave_setting layout under a RelativeLayout root. The views
 * are a RadioGroup with three radio buttons, two LastCursorEdit inputs, a LinearLayoutCompat
 * container, a title bar and a save button. inflate creates the tree from the layout resource and
 * hands its root to bind. bind resolves the nine child views by ID in field order and builds the
 * binding from them and the root. If any one is absent, no binding is created and an exception
 * names that view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.hjq.bar.TitleBar;

/**
 * 卡 - 休假设置
 */
public final class ActivityCardLeaveSettingBinding implements ViewBinding {
  /**
   * The same RelativeLayout as main; getRoot returns it with its concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * LastCursorEdit is a widget class from this app's own widget package, so the layout must use
   * that class or a subclass at this ID.
   */
  @NonNull
  public final LastCursorEdit mEtTotalCount;

  @NonNull
  public final LastCursorEdit mEtTotalDay;

  @NonNull
  public final LinearLayoutCompat mLlAllowBody;

  @NonNull
  public final AppCompatRadioButton mRbAllow;

  /**
   * Each radio button is bound as its own field besides mRgGroup, so a caller can check or read
   * one directly; bind finds them by ID only and does not verify that they sit inside mRgGroup.
   */
  @NonNull
  public final AppCompatRadioButton mRbNoLimit;

  @NonNull
  public final AppCompatRadioButton mRbNotAllow;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityCardLeaveSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtTotalCount,
      @NonNull LastCursorEdit mEtTotalDay, @NonNull LinearLayoutCompat mLlAllowBody,
      @NonNull AppCompatRadioButton mRbAllow, @NonNull AppCompatRadioButton mRbNoLimit,
      @NonNull AppCompatRadioButton mRbNotAllow, @NonNull RadioGroup mRgGroup,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtTotalCount = mEtTotalCount;
    this.mEtTotalDay = mEtTotalDay;
    this.mLlAllowBody = mLlAllowBody;
    this.mRbAllow = mRbAllow;
    this.mRbNoLimit = mRbNoLimit;
    this.mRbNotAllow = mRbNotAllow;
    this.mRgGroup = mRgGroup;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardLeaveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLeaveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; with it true
    // the parent would come back and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_card_leave_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardLeaveSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID behind; e.g. if mRgGroup is
    // missing, the seven views found before it are dropped, mTitleBar is never searched, and the
    // message names mRgGroup.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtTotalCount;
      LastCursorEdit mEtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtTotalCount == null) {
        break missingId;
      }

      id = R.id.mEtTotalDay;
      LastCursorEdit mEtTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (mEtTotalDay == null) {
        break missingId;
      }

      id = R.id.mLlAllowBody;
      LinearLayoutCompat mLlAllowBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlAllowBody == null) {
        break missingId;
      }

      id = R.id.mRbAllow;
      AppCompatRadioButton mRbAllow = ViewBindings.findChildViewById(rootView, id);
      if (mRbAllow == null) {
        break missingId;
      }

      id = R.id.mRbNoLimit;
      AppCompatRadioButton mRbNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (mRbNoLimit == null) {
        break missingId;
      }

      id = R.id.mRbNotAllow;
      AppCompatRadioButton mRbNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (mRbNotAllow == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws ClassCastException once all
      // nine lookups have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCardLeaveSettingBinding((RelativeLayout) rootView, mBtnSave, mEtTotalCount,
          mEtTotalDay, mLlAllowBody, mRbAllow, mRbNoLimit, mRbNotAllow, mRgGroup, mTitleBar, main);
    }
    // The resource name, in package:id/entry form, identifies the missing view in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
