/*
 * Binds the advice-feedback screen's layout to typed fields. Both inflate overloads build the view
 * tree from the layout resource and hand its root to bind, which finds four required child views
 * by id and wraps them, with the root, in a holder whose fields never change. Nothing is shared
 * beyond the final fields set in the constructor. A missing child or a root of the wrong type
 * fails inside bind, not later when a field is read.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityAdviceFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ShapeEditText mEtAdviceFeedback;

  @NonNull
  public final ShapeEditText mEtPhone;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Holds the same object as rootView, because bind casts the root itself into both, so getRoot
   * and main return one view.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityAdviceFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtAdviceFeedback,
      @NonNull ShapeEditText mEtPhone, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtAdviceFeedback = mEtAdviceFeedback;
    this.mEtPhone = mEtPhone;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a non-null parent only supplies layout parameters and the add
    // happens in the next step. If attachToParent is true, the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_advice_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtAdviceFeedback;
      ShapeEditText mEtAdviceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mEtAdviceFeedback == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      ShapeEditText mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a RelativeLayout,
      // so changing the root element means changing this class too.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAdviceFeedbackBinding((RelativeLayout) rootView, mBtnSave,
          mEtAdviceFeedback, mEtPhone, mTitleBar, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
