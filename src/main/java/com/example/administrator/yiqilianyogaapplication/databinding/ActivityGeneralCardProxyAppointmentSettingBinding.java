/*
 * Holds typed references to the views of the general-card proxy appointment setting layout, whose
 * RelativeLayout root contains a save button, a SwitchButton and a TitleBar. An instance comes
 * from inflate, which builds the layout and passes it to bind, or from bind on a view that is
 * already inflated. bind calls the private constructor only after all three children are found,
 * and throws otherwise, so every public field is non-null in any instance.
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

public final class ActivityGeneralCardProxyAppointmentSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that main holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final SwitchButton mSwbShowGeneralCardProxy;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityGeneralCardProxyAppointmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull SwitchButton mSwbShowGeneralCardProxy,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mSwbShowGeneralCardProxy = mSwbShowGeneralCardProxy;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralCardProxyAppointmentSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralCardProxyAppointmentSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment happens separately below. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_general_card_proxy_appointment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralCardProxyAppointmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mSwbShowGeneralCardProxy;
      SwitchButton mSwbShowGeneralCardProxy = ViewBindings.findChildViewById(rootView, id);
      if (mSwbShowGeneralCardProxy == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Cast without a check: a layout whose root is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityGeneralCardProxyAppointmentSettingBinding((RelativeLayout) rootView,
          mBtnSave, mSwbShowGeneralCardProxy, mTitleBar, main);
    }
    // Reached only through a break. getResourceName turns the failed id into a readable name, for
    // example one ending in id/mTitleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
