/*
 * Inflates activity_choose_combo_card_project and holds typed references to its RelativeLayout
 * root, the mBtnSave button, the mRvApplyProject RecyclerView and the mTitleBar TitleBar. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the three children
 * in the order button, list, title bar, then builds the holder with final fields. Nothing is
 * cached between calls: each inflate or bind call builds a new instance over its own view tree.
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

public final class ActivityChooseComboCardProjectBinding implements ViewBinding {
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

  private ActivityChooseComboCardProjectBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityChooseComboCardProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own size attributes are not turned into layout
    // parameters until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseComboCardProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_combo_card_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseComboCardProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id ends up in the exception: if both mBtnSave and mTitleBar
      // are absent, the message names mBtnSave.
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

      return new ActivityChooseComboCardProjectBinding((RelativeLayout) rootView, mBtnSave,
          mRvApplyProject, mTitleBar, main);
    }
    // getResourceName turns the numeric id into its full package:type/name form, for example one
    // ending in id/mTitleBar, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
