/*
 * Gives typed access to the course-cancel settings layout: two LastCursorEdit inputs, open and
 * close radio buttons with their group, a container, a hint text, a title bar and a save button.
 * Callers get an instance from inflate or bind. Inflate builds the tree and passes it on. Bind
 * checks that each of the nine child ids is present before the private constructor stores them.
 * The RelativeLayout root is kept as both rootView and main, and all fields are final.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.hjq.bar.TitleBar;

public final class ActivityCourseCancelSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * LastCursorEdit is the app's own widget type. Both input fields must use it in the layout, or
   * their assignments in bind throw ClassCastException.
   */
  @NonNull
  public final LastCursorEdit mEtEarlyCancelTime;

  @NonNull
  public final LastCursorEdit mEtInsufficientNumberPeople;

  @NonNull
  public final LinearLayoutCompat mLlAutoCancelOpenBody;

  @NonNull
  public final AppCompatRadioButton mRbAutoCancelClose;

  @NonNull
  public final AppCompatRadioButton mRbAutoCancelOpen;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * A text field found by id like the others. It is kept separate from mEtInsufficientNumberPeople
   * and not linked to it here.
   */
  @NonNull
  public final AppCompatTextView mTvInsufficientNumberPeopleHint;

  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so instances exist only after bind has found every one of these views.
   */
  private ActivityCourseCancelSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtEarlyCancelTime,
      @NonNull LastCursorEdit mEtInsufficientNumberPeople,
      @NonNull LinearLayoutCompat mLlAutoCancelOpenBody,
      @NonNull AppCompatRadioButton mRbAutoCancelClose,
      @NonNull AppCompatRadioButton mRbAutoCancelOpen, @NonNull RadioGroup mRgGroup,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvInsufficientNumberPeopleHint,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtEarlyCancelTime = mEtEarlyCancelTime;
    this.mEtInsufficientNumberPeople = mEtInsufficientNumberPeople;
    this.mLlAutoCancelOpenBody = mLlAutoCancelOpenBody;
    this.mRbAutoCancelClose = mRbAutoCancelClose;
    this.mRbAutoCancelOpen = mRbAutoCancelOpen;
    this.mRgGroup = mRgGroup;
    this.mTitleBar = mTitleBar;
    this.mTvInsufficientNumberPeopleHint = mTvInsufficientNumberPeopleHint;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCancelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCancelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Parent is used only for the root's layout params, and attaching
    // is done manually below.
    View root = inflater.inflate(R.layout.activity_course_cancel_setting, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCancelSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing view into a jump to the shared error path below, with
    // id holding that view's id.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtEarlyCancelTime;
      LastCursorEdit mEtEarlyCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (mEtEarlyCancelTime == null) {
        break missingId;
      }

      id = R.id.mEtInsufficientNumberPeople;
      LastCursorEdit mEtInsufficientNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (mEtInsufficientNumberPeople == null) {
        break missingId;
      }

      id = R.id.mLlAutoCancelOpenBody;
      LinearLayoutCompat mLlAutoCancelOpenBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlAutoCancelOpenBody == null) {
        break missingId;
      }

      id = R.id.mRbAutoCancelClose;
      AppCompatRadioButton mRbAutoCancelClose = ViewBindings.findChildViewById(rootView, id);
      if (mRbAutoCancelClose == null) {
        break missingId;
      }

      id = R.id.mRbAutoCancelOpen;
      AppCompatRadioButton mRbAutoCancelOpen = ViewBindings.findChildViewById(rootView, id);
      if (mRbAutoCancelOpen == null) {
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

      // Checked last of the children, so it is reported only when every earlier lookup succeeded.
      id = R.id.mTvInsufficientNumberPeopleHint;
      AppCompatTextView mTvInsufficientNumberPeopleHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvInsufficientNumberPeopleHint == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups pass. A non-RelativeLayout root therefore throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCourseCancelSettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtEarlyCancelTime, mEtInsufficientNumberPeople, mLlAutoCancelOpenBody, mRbAutoCancelClose,
          mRbAutoCancelOpen, mRgGroup, mTitleBar, mTvInsufficientNumberPeopleHint, main);
    }
    // For example, a missing mEtEarlyCancelTime yields "Missing required view with ID: " followed
    // by its full resource name ending in "id/mEtEarlyCancelTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
