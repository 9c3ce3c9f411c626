/*
 * Binds the views of the poster template item layout, a ConstraintLayout with two image views, to
 * typed final fields. inflate builds the layout and passes its root to bind. bind looks up both
 * children by id in a fixed order and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutPosterTemplateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvChoose;

  @NonNull
  public final AppCompatImageView mIvPostersTemplate;

  private LayoutPosterTemplateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvChoose, @NonNull AppCompatImageView mIvPostersTemplate) {
    this.rootView = rootView;
    this.mIvChoose = mIvChoose;
    this.mIvPostersTemplate = mIvPostersTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass
    // the parent.
    View root = inflater.inflate(R.layout.layout_poster_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterTemplateItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // mIvChoose is looked up first, so if both children are absent the message names mIvChoose.
    missingId: {
      id = R.id.mIvChoose;
      AppCompatImageView mIvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIvChoose == null) {
        break missingId;
      }

      id = R.id.mIvPostersTemplate;
      AppCompatImageView mIvPostersTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mIvPostersTemplate == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutPosterTemplateItemBinding((ConstraintLayout) rootView, mIvChoose,
          mIvPostersTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
