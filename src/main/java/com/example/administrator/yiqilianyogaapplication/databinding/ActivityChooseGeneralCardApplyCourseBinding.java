/*
 * Inflates activity_choose_general_card_apply_course and holds typed references to its
 * ConstraintLayout root and six children. These are a save button, an all-choose checkbox, two
 * RecyclerViews (mRvCardApplyCourse and mRvVenue), a StatusLayout and a TitleBar. The inflate
 * overloads create the view tree and pass its root to bind, which resolves the six ids one after
 * another and only then builds the holder. The two lists share the RecyclerView type, so only
 * their ids tell them apart. An instance cannot be changed and is tied to the one view tree it was
 * built from.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.bar.TitleBar;

public final class ActivityChooseGeneralCardApplyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbAllChoose;

  @NonNull
  public final RecyclerView mRvCardApplyCourse;

  @NonNull
  public final RecyclerView mRvVenue;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so every instance comes through bind with each argument already checked for null.
   */
  private ActivityChooseGeneralCardApplyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbAllChoose,
      @NonNull RecyclerView mRvCardApplyCourse, @NonNull RecyclerView mRvVenue,
      @NonNull StatusLayout mStatusLayout, @NonNull TitleBar mTitleBar,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbAllChoose = mCbAllChoose;
    this.mRvCardApplyCourse = mRvCardApplyCourse;
    this.mRvVenue = mRvVenue;
    this.mStatusLayout = mStatusLayout;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGeneralCardApplyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGeneralCardApplyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater gets false, so it returns the layout root,
    // which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_choose_general_card_apply_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGeneralCardApplyCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run in the order of the fields. For example, if mRvVenue and mTitleBar are
    // both missing, the block is left at mRvVenue, the fourth check, and only that id is reported.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbAllChoose;
      AppCompatCheckBox mCbAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbAllChoose == null) {
        break missingId;
      }

      id = R.id.mRvCardApplyCourse;
      RecyclerView mRvCardApplyCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardApplyCourse == null) {
        break missingId;
      }

      id = R.id.mRvVenue;
      RecyclerView mRvVenue = ViewBindings.findChildViewById(rootView, id);
      if (mRvVenue == null) {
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

      // Casts the root to ConstraintLayout; a root of a different type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityChooseGeneralCardApplyCourseBinding((ConstraintLayout) rootView, mBtnSave,
          mCbAllChoose, mRvCardApplyCourse, mRvVenue, mStatusLayout, mTitleBar, main);
    }
    // The message carries the resource name of whichever id was held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
