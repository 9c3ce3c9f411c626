/*
 * Wraps the activity_marketing_open_card_setting layout: under a root RelativeLayout it exposes a
 * save button, three check boxes, a SettingBar and a TitleBar. A binding comes from inflate, which
 * builds the tree from the layout and passes it on, or from bind on an existing tree. bind looks
 * up the six children one at a time and returns the holder only when all exist; otherwise it
 * throws a NullPointerException naming the first missing id. getRoot and the main field return the
 * same root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;

public final class ActivityMarketingOpenCardSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbFirstAppointment;

  @NonNull
  public final AppCompatCheckBox mCbImmediately;

  @NonNull
  public final AppCompatCheckBox mCbSpecificTime;

  @NonNull
  public final SettingBar mStbOpenCardTime;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityMarketingOpenCardSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbFirstAppointment,
      @NonNull AppCompatCheckBox mCbImmediately, @NonNull AppCompatCheckBox mCbSpecificTime,
      @NonNull SettingBar mStbOpenCardTime, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbFirstAppointment = mCbFirstAppointment;
    this.mCbImmediately = mCbImmediately;
    this.mCbSpecificTime = mCbSpecificTime;
    this.mStbOpenCardTime = mStbOpenCardTime;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingOpenCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with no parent, the root gets no parent-derived layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingOpenCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_marketing_open_card_setting, parent, false);
    // Attaching happens after inflation and before bind. When this flag is true, parent must be
    // non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingOpenCardSettingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order mBtnSave, mCbFirstAppointment, mCbImmediately, mCbSpecificTime,
    // mStbOpenCardTime, mTitleBar. If only mTitleBar is absent, the first five succeed, the last
    // sets id to R.id.mTitleBar and breaks, and the message ends with id/mTitleBar.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbFirstAppointment;
      AppCompatCheckBox mCbFirstAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mCbFirstAppointment == null) {
        break missingId;
      }

      id = R.id.mCbImmediately;
      AppCompatCheckBox mCbImmediately = ViewBindings.findChildViewById(rootView, id);
      if (mCbImmediately == null) {
        break missingId;
      }

      id = R.id.mCbSpecificTime;
      AppCompatCheckBox mCbSpecificTime = ViewBindings.findChildViewById(rootView, id);
      if (mCbSpecificTime == null) {
        break missingId;
      }

      id = R.id.mStbOpenCardTime;
      SettingBar mStbOpenCardTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbOpenCardTime == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMarketingOpenCardSettingBinding((RelativeLayout) rootView, mBtnSave,
          mCbFirstAppointment, mCbImmediately, mCbSpecificTime, mStbOpenCardTime, mTitleBar, main);
    }
    // getResourceName yields the full package:type/entry name for the failing id. This line is
    // reached only by a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
