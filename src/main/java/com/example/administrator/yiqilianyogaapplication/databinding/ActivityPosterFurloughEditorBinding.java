/*
 * Binds the activity_poster_furlough_editor layout: a RelativeLayout root with a save button, a
 * ShapeEditText, two LastCursorEdit fields, a RoundImageView and a TitleBar. Callers get an
 * instance from inflate or from bind on an already inflated root. bind searches for all six
 * children and either returns a fully populated binding or throws, naming the first one it could
 * not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.RoundImageView;

public final class ActivityPosterFurloughEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ShapeEditText mEtContent;

  @NonNull
  public final LastCursorEdit mEtTitle;

  @NonNull
  public final LastCursorEdit mEtVenueName;

  /**
   * Typed as RoundImageView here, whereas the mIvQrCode field in the mall management binding is an
   * AppCompatImageView, so code handling both cannot rely on one field type.
   */
  @NonNull
  public final RoundImageView mIvQrCode;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityPosterFurloughEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtContent,
      @NonNull LastCursorEdit mEtTitle, @NonNull LastCursorEdit mEtVenueName,
      @NonNull RoundImageView mIvQrCode, @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtContent = mEtContent;
    this.mEtTitle = mEtTitle;
    this.mEtVenueName = mEtVenueName;
    this.mIvQrCode = mIvQrCode;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterFurloughEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterFurloughEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind must cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_poster_furlough_editor, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterFurloughEditorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported below.
    int id;
    // Six lookups run in the order mBtnSave, mEtContent, mEtTitle, mEtVenueName, mIvQrCode,
    // mTitleBar. If only mBtnSave is present, the break leaves id at R.id.mEtContent.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtContent;
      ShapeEditText mEtContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mEtTitle;
      LastCursorEdit mEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mEtTitle == null) {
        break missingId;
      }

      id = R.id.mEtVenueName;
      LastCursorEdit mEtVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mEtVenueName == null) {
        break missingId;
      }

      id = R.id.mIvQrCode;
      RoundImageView mIvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (mIvQrCode == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      // The root fills both the rootView and main slots.
      return new ActivityPosterFurloughEditorBinding((RelativeLayout) rootView, mBtnSave, mEtContent,
          mEtTitle, mEtVenueName, mIvQrCode, mTitleBar, main);
    }
    // id is whatever was assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
