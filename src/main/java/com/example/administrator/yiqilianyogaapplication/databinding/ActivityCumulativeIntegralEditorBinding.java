/*
 * Binds the views of R.layout.activity_cumulative_integral_editor, under a RelativeLayout root, to
 * typed fields: a save button, two AppCompatCheckBoxes, three ShapeEditTexts and a TitleBar. The
 * inflate overloads build the tree and pass its root to bind, the only creator of instances. bind
 * looks up the seven children by id in a fixed order. It returns an instance holding all of them,
 * or throws naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityCumulativeIntegralEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbDeduction;

  @NonNull
  public final AppCompatCheckBox mCbGift;

  @NonNull
  public final ShapeEditText mEtDeduction;

  @NonNull
  public final ShapeEditText mEtGift;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * This is the same RelativeLayout as rootView, passed twice by bind.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * The constructor takes nine parameters. mCbDeduction and mCbGift share a type, as do the three
   * ShapeEditTexts, so swapping two of them in the call below would compile and bind the wrong
   * view.
   */
  private ActivityCumulativeIntegralEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbDeduction,
      @NonNull AppCompatCheckBox mCbGift, @NonNull ShapeEditText mEtDeduction,
      @NonNull ShapeEditText mEtGift, @NonNull ShapeEditText mEtNote, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbDeduction = mCbDeduction;
    this.mCbGift = mCbGift;
    this.mEtDeduction = mEtDeduction;
    this.mEtGift = mEtGift;
    this.mEtNote = mEtNote;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCumulativeIntegralEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and its own layout_ attributes have nothing to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCumulativeIntegralEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout root, not parent; parent only supplies layout
    // params, and attaching follows when requested.
    View root = inflater.inflate(R.layout.activity_cumulative_integral_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCumulativeIntegralEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and lands on the throw, with id set by the
    // lookup that failed.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbDeduction;
      // A null means no view under rootView has this id. For example, with mCbDeduction absent,
      // the remaining five lookups are skipped and the error names mCbDeduction.
      AppCompatCheckBox mCbDeduction = ViewBindings.findChildViewById(rootView, id);
      if (mCbDeduction == null) {
        break missingId;
      }

      id = R.id.mCbGift;
      AppCompatCheckBox mCbGift = ViewBindings.findChildViewById(rootView, id);
      if (mCbGift == null) {
        break missingId;
      }

      id = R.id.mEtDeduction;
      ShapeEditText mEtDeduction = ViewBindings.findChildViewById(rootView, id);
      if (mEtDeduction == null) {
        break missingId;
      }

      id = R.id.mEtGift;
      ShapeEditText mEtGift = ViewBindings.findChildViewById(rootView, id);
      if (mEtGift == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // This fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCumulativeIntegralEditorBinding((RelativeLayout) rootView, mBtnSave,
          mCbDeduction, mCbGift, mEtDeduction, mEtGift, mEtNote, mTitleBar, main);
    }
    // This resolves the failed id to its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
