/*
 * Inflates or wraps the activity_card_schedule_conflicts_setting layout and exposes its
 * RelativeLayout root and five children: a button, two radio buttons, a RadioGroup and a TitleBar.
 * inflate funnels into bind. bind finds each child by id in a fixed order and either builds the
 * instance or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityCardScheduleConflictsSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatRadioButton mRbAllow;

  @NonNull
  public final AppCompatRadioButton mRbNotAllow;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Holds the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityCardScheduleConflictsSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatRadioButton mRbAllow,
      @NonNull AppCompatRadioButton mRbNotAllow, @NonNull RadioGroup mRgGroup,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRbAllow = mRbAllow;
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
  public static ActivityCardScheduleConflictsSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardScheduleConflictsSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_card_schedule_conflicts_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardScheduleConflictsSettingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRbAllow;
      AppCompatRadioButton mRbAllow = ViewBindings.findChildViewById(rootView, id);
      if (mRbAllow == null) {
        break missingId;
      }

      id = R.id.mRbNotAllow;
      AppCompatRadioButton mRbNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (mRbNotAllow == null) {
        break missingId;
      }

      // The group is looked up on its own, like the two radio buttons. Nothing here checks that
      // those buttons sit inside it.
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

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCardScheduleConflictsSettingBinding((RelativeLayout) rootView, mBtnSave,
          mRbAllow, mRbNotAllow, mRgGroup, mTitleBar, main);
    }
    // id still holds whichever lookup failed first. If mRbAllow exists but mRbNotAllow does not,
    // this names mRbNotAllow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
