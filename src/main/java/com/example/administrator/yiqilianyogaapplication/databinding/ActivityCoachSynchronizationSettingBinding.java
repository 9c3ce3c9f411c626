/*
 * Binds the activity_coach_synchronization_setting layout, with a RelativeLayout root, to typed
 * fields for an AppCompatButton, a SwitchButton and a TitleBar. Inflation and wrapping both go
 * through bind. bind looks the three children up in order and throws if any is absent, so every
 * public field is non-null once constructed.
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
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;

public final class ActivityCoachSynchronizationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final SwitchButton mSwbSynchronization;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The same RelativeLayout as rootView, kept as a public field.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityCoachSynchronizationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull SwitchButton mSwbSynchronization,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mSwbSynchronization = mSwbSynchronization;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachSynchronizationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachSynchronizationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because an attaching inflate returns the parent and bind needs
    // the layout root. The parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_coach_synchronization_setting, parent, false);
    if (attachToParent) {
      // Added by hand so the returned binding wraps the root even when attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachSynchronizationSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block, bypassing the constructor, and id keeps the first
    // missing view. For example, if mSwbSynchronization is absent, mBtnSave is found, id is
    // R.id.mSwbSynchronization, and mTitleBar is not searched.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mSwbSynchronization;
      SwitchButton mSwbSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (mSwbSynchronization == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCoachSynchronizationSettingBinding((RelativeLayout) rootView, mBtnSave,
          mSwbSynchronization, mTitleBar, main);
    }
    // Reached only by break; the exception text carries the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
