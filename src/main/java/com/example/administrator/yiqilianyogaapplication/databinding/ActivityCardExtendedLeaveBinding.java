/*
 * Holds typed references to the views of the activity_card_extended_leave layout: a title bar, a
 * SettingBar, two AppCompatTextViews, a ShapeEditText and a save button, all under a
 * RelativeLayout root. inflate builds the tree and delegates to bind. bind finds each of the six
 * child views by ID and passes them with the root to the private constructor. A missing view stops
 * binding with an exception, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

/**
 * 卡 延长休假
 */
public final class ActivityCardExtendedLeaveBinding implements ViewBinding {
  /**
   * The same object as main; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ShapeEditText mEtNote;

  /**
   * SettingBar is a widget class from this app's own widget package, so the layout must place that
   * class or a subclass at this ID.
   */
  @NonNull
  public final SettingBar mStbExtendedTime;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvExtendedNumberDay;

  @NonNull
  public final AppCompatTextView mTvLeaveTime;

  @NonNull
  public final RelativeLayout main;

  private ActivityCardExtendedLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtNote,
      @NonNull SettingBar mStbExtendedTime, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvExtendedNumberDay,
      @NonNull AppCompatTextView mTvLeaveTime, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtNote = mEtNote;
    this.mStbExtendedTime = mStbExtendedTime;
    this.mTitleBar = mTitleBar;
    this.mTvExtendedNumberDay = mTvExtendedNumberDay;
    this.mTvLeaveTime = mTvLeaveTime;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardExtendedLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardExtendedLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the returned view is the root, not the parent;
    // attachToParent then adds it manually.
    View root = inflater.inflate(R.layout.activity_card_extended_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardExtendedLeaveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out on the first null reports that view;
    // e.g. a layout lacking mEtNote fails right after mBtnSave is found.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mStbExtendedTime;
      SettingBar mStbExtendedTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbExtendedTime == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvExtendedNumberDay;
      AppCompatTextView mTvExtendedNumberDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvExtendedNumberDay == null) {
        break missingId;
      }

      id = R.id.mTvLeaveTime;
      AppCompatTextView mTvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeaveTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout; main
      // and rootView then refer to one object.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCardExtendedLeaveBinding((RelativeLayout) rootView, mBtnSave, mEtNote,
          mStbExtendedTime, mTitleBar, mTvExtendedNumberDay, mTvLeaveTime, main);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
