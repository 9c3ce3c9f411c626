/*
 * Wraps the view tree of activity_combo_card_apply_project: the inflate methods build the tree and
 * pass its root to bind. Bind finds the save button, the RecyclerView and the TitleBar by id and
 * stores them with the root in final fields. Callers then use getRoot and the public fields
 * instead of looking views up again. A layout lacking any of those ids makes bind throw, so a
 * half-filled instance is never returned.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityComboCardApplyProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RecyclerView mRvApplyProject;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityComboCardApplyProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvApplyProject,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvApplyProject = mRvApplyProject;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComboCardApplyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComboCardApplyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only supplies layout params and may be
    // null. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_combo_card_apply_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComboCardApplyProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id behind, and views
      // after it are not checked.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvApplyProject;
      RecyclerView mRvApplyProject = ViewBindings.findChildViewById(rootView, id);
      if (mRvApplyProject == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityComboCardApplyProjectBinding((RelativeLayout) rootView, mBtnSave,
          mRvApplyProject, mTitleBar, main);
    }
    // Example: with mBtnSave present and mRvApplyProject absent, id still holds
    // R.id.mRvApplyProject, so the message ends with its resource name in
    // package:id/mRvApplyProject form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
