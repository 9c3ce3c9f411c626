/*
 * Binds the activity_choose_card_apply_course layout: a root RelativeLayout with an
 * AppCompatButton, an AppCompatCheckBox, a LinearLayoutCompat, a RecyclerView, a StatusLayout and
 * a TitleBar. inflate loads the layout and defers to bind. bind looks up the six children in a
 * fixed order and returns the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first id not found. main is not looked up but is the root view
 * itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.bar.TitleBar;

public final class ActivityChooseCardApplyCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbSelectAll;

  @NonNull
  public final LinearLayoutCompat mLlBottomBody;

  @NonNull
  public final RecyclerView mRvCardApplyCourse;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  /**
   * Private; bind calls it only after every lookup returned non-null.
   */
  private ActivityChooseCardApplyCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbSelectAll,
      @NonNull LinearLayoutCompat mLlBottomBody, @NonNull RecyclerView mRvCardApplyCourse,
      @NonNull StatusLayout mStatusLayout, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbSelectAll = mCbSelectAll;
    this.mLlBottomBody = mLlBottomBody;
    this.mRvCardApplyCourse = mRvCardApplyCourse;
    this.mStatusLayout = mStatusLayout;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCardApplyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCardApplyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the parent contributes only layout params. The addView
    // below attaches the root when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_card_apply_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCardApplyCourseBinding bind(@NonNull View rootView) {
    int id;
    // The order is mBtnSave, mCbSelectAll, mLlBottomBody, mRvCardApplyCourse, mStatusLayout,
    // mTitleBar. For example, if mCbSelectAll and mTitleBar are both absent, id is
    // R.id.mCbSelectAll at the break and the last four lookups never run.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbSelectAll;
      AppCompatCheckBox mCbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mCbSelectAll == null) {
        break missingId;
      }

      id = R.id.mLlBottomBody;
      // An ordinary child found by id, unlike main, which is the root; a view with this id but
      // another class throws ClassCastException here.
      LinearLayoutCompat mLlBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomBody == null) {
        break missingId;
      }

      id = R.id.mRvCardApplyCourse;
      RecyclerView mRvCardApplyCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardApplyCourse == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout. getRoot() and main return this same
      // object.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityChooseCardApplyCourseBinding((RelativeLayout) rootView, mBtnSave,
          mCbSelectAll, mLlBottomBody, mRvCardApplyCourse, mStatusLayout, mTitleBar, main);
    }
    // Turns the failed id into its full "package:id/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
