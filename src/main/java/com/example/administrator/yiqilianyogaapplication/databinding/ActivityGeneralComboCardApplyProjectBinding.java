/*
 * Binds the combo-card apply-project layout, a RelativeLayout root holding a save button, a
 * RecyclerView and a TitleBar, to final fields that can be read without further lookups. inflate
 * builds the layout and passes it to bind, and bind either returns a fully filled instance or
 * throws. Callers supply the RecyclerView's adapter and the button's listeners themselves, because
 * this class sets neither.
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

/**
 * Instances are immutable after construction, and bind is the only place the private constructor
 * is called.
 */
public final class ActivityGeneralComboCardApplyProjectBinding implements ViewBinding {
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

  private ActivityGeneralComboCardApplyProjectBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityGeneralComboCardApplyProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralComboCardApplyProjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the inflater is never asked to attach the view;
    // addView below does that, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_general_combo_card_apply_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, an attached root stays in the parent even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralComboCardApplyProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks out of this labelled block to the throw at its end. Lookups that follow the
    // miss never run.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvApplyProject;
      // findChildViewById searches the descendants of rootView, and a wrong view type at this id
      // surfaces as a ClassCastException on assignment.
      RecyclerView mRvApplyProject = ViewBindings.findChildViewById(rootView, id);
      if (mRvApplyProject == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so main and rootView always refer to the same
      // view.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityGeneralComboCardApplyProjectBinding((RelativeLayout) rootView, mBtnSave,
          mRvApplyProject, mTitleBar, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id that failed, for example
    // id/mRvApplyProject.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
