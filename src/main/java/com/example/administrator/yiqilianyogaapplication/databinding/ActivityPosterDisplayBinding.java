/*
 * Binds the activity_poster_display layout: a RelativeLayout root holding a save button, a poster
 * image view and a TitleBar. Inflation and lookup follow one path, inflate into bind. bind returns
 * a binding only when all three children are found.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityPosterDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatImageView mIvPosterDisplay;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Alias of the root view, holding the identical reference kept in rootView.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityPosterDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatImageView mIvPosterDisplay,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mIvPosterDisplay = mIvPosterDisplay;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because attaching inside
    // inflate would make it return parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_poster_display, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterDisplayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported below.
    int id;
    // Checks run in the order mBtnSave, mIvPosterDisplay, mTitleBar. If the first two exist and
    // mTitleBar does not, the exception names mTitleBar.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mIvPosterDisplay;
      AppCompatImageView mIvPosterDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mIvPosterDisplay == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityPosterDisplayBinding((RelativeLayout) rootView, mBtnSave, mIvPosterDisplay,
          mTitleBar, main);
    }
    // Throws rather than returning null, which keeps the @NonNull contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
