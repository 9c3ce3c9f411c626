/*
 * Gives typed access to the views of the activity_poster_category layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * two RecyclerViews, a TitleBar and a text view by id, and constructs the binding only if all four
 * are present, so callers never receive one with a null field.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityPosterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvPosterCategory;

  @NonNull
  public final RecyclerView mRvPostersTemplate;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvPosterCount;

  /**
   * Not a child view: it is the root itself, the same reference held by rootView and returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityPosterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvPosterCategory, @NonNull RecyclerView mRvPostersTemplate,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvPosterCount,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mRvPosterCategory = mRvPosterCategory;
    this.mRvPostersTemplate = mRvPostersTemplate;
    this.mTitleBar = mTitleBar;
    this.mTvPosterCount = mTvPosterCount;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout params from a container;
    // the caller must place getRoot() in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poster_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported below.
    int id;
    // Each step records the id before searching, so a break leaves id naming the view that was not
    // found. The four checks run top to bottom.
    missingId: {
      id = R.id.mRvPosterCategory;
      RecyclerView mRvPosterCategory = ViewBindings.findChildViewById(rootView, id);
      if (mRvPosterCategory == null) {
        break missingId;
      }

      id = R.id.mRvPostersTemplate;
      RecyclerView mRvPostersTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mRvPostersTemplate == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvPosterCount;
      AppCompatTextView mTvPosterCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvPosterCount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityPosterCategoryBinding((ConstraintLayout) rootView, mRvPosterCategory,
          mRvPostersTemplate, mTitleBar, mTvPosterCount, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout lacking one of these ids as an exception at bind time, rather than as a
    // later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
