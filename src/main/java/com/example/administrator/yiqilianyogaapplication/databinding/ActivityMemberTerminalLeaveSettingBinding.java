/*
 * Gives the leave-setting screen typed access to its save button, setting bar, switch and title
 * bar, so callers do not look each one up by id. Both inflate overloads hand the new root to bind.
 * bind resolves the four children in a fixed order and builds the object only when all four exist;
 * otherwise it throws, naming the first id it could not find. The root view is held twice: once as
 * the private rootView that getRoot returns, and once as the public field main.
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
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;

public final class ActivityMemberTerminalLeaveSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final SettingBar mStbExamineApproveType;

  @NonNull
  public final SwitchButton mSwbShowLeave;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityMemberTerminalLeaveSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull SettingBar mStbExamineApproveType,
      @NonNull SwitchButton mSwbShowLeave, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mStbExamineApproveType = mStbExamineApproveType;
    this.mSwbShowLeave = mSwbShowLeave;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalLeaveSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalLeaveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false even when a parent is given. The parent still supplies layout
    // parameters, but inflate returns the layout's own root rather than the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_member_terminal_leave_setting, parent, false);
    // Attaching is done by hand here instead. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalLeaveSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before each lookup so that, on a break, it still holds the id that
      // failed. If both the button and the switch are absent, the button's id is the one reported,
      // since it is checked first.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mStbExamineApproveType;
      SettingBar mStbExamineApproveType = ViewBindings.findChildViewById(rootView, id);
      if (mStbExamineApproveType == null) {
        break missingId;
      }

      id = R.id.mSwbShowLeave;
      SwitchButton mSwbShowLeave = ViewBindings.findChildViewById(rootView, id);
      if (mSwbShowLeave == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMemberTerminalLeaveSettingBinding((RelativeLayout) rootView, mBtnSave,
          mStbExamineApproveType, mSwbShowLeave, mTitleBar, main);
    }
    // Reached only through a break. It turns the failing numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
