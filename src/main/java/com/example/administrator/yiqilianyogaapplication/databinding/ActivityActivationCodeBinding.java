/*
 * Gives typed access to the activity_activation_code layout: a button, an XEditText and a TitleBar
 * under a RelativeLayout root. Both inflate overloads end in bind. bind looks the three children
 * up by ID in a fixed order and only then calls the private constructor, so every public field of
 * a returned binding refers to a found view. The root appears both as rootView for getRoot and as
 * main.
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
import com.xw.repo.XEditText;

public final class ActivityActivationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final XEditText mEtActivationCode;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Holds the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityActivationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull XEditText mEtActivationCode,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtActivationCode = mEtActivationCode;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here, and the next step attaches the view only when
    // asked. The one-argument overload passes null and false, leaving the root without a parent's
    // layout params.
    View root = inflater.inflate(R.layout.activity_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationCodeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if mEtActivationCode is absent, the break there skips the mTitleBar lookup and
    // reports mEtActivationCode.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtActivationCode;
      XEditText mEtActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtActivationCode == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // No lookup for the root: the passed view itself is cast, and it must be a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityActivationCodeBinding((RelativeLayout) rootView, mBtnSave,
          mEtActivationCode, mTitleBar, main);
    }
    // Reached only through a break; the thrown NullPointerException carries the resource name of
    // the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
