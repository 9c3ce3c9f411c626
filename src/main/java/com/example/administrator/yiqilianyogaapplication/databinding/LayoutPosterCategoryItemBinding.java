/*
 * Binds the views of the poster category item layout, a LinearLayout holding a round image and a
 * text view, to typed final fields. Callers either inflate the layout through inflate, which then
 * hands the new root to bind, or pass an already inflated view straight to bind. bind resolves
 * both children by id and throws if either is absent, so a returned instance always has every
 * field set.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

public final class LayoutPosterCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mIvPosterCategory;

  @NonNull
  public final AppCompatTextView mTvPosterCategoryName;

  /**
   * Private so that every instance comes from bind, after each child lookup has succeeded.
   */
  private LayoutPosterCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mIvPosterCategory,
      @NonNull AppCompatTextView mTvPosterCategoryName) {
    this.rootView = rootView;
    this.mIvPosterCategory = mIvPosterCategory;
    this.mTvPosterCategoryName = mTvPosterCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false leaves attaching to
    // the step below, done only on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_poster_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterCategoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mIvPosterCategory;
      CircleImageView mIvPosterCategory = ViewBindings.findChildViewById(rootView, id);
      if (mIvPosterCategory == null) {
        break missingId;
      }

      id = R.id.mTvPosterCategoryName;
      AppCompatTextView mTvPosterCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPosterCategoryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutPosterCategoryItemBinding((LinearLayout) rootView, mIvPosterCategory,
          mTvPosterCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
