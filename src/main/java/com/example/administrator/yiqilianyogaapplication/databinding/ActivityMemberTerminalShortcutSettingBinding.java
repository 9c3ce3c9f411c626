/*
 * Exposes the shortcut-setting layout's save button, two RecyclerViews and title bar as final
 * fields of one object with a RelativeLayout root. Both inflate overloads end in bind. bind looks
 * up the four children in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. The constructor is private and is
 * called only after every lookup has passed, so a returned instance never holds a null view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityMemberTerminalShortcutSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * Found by its own id, separately from mRvTotalMenu, so the two list fields refer to different
   * views.
   */
  @NonNull
  public final RecyclerView mRvShowMenu;

  @NonNull
  public final RecyclerView mRvTotalMenu;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityMemberTerminalShortcutSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvShowMenu,
      @NonNull RecyclerView mRvTotalMenu, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvShowMenu = mRvShowMenu;
    this.mRvTotalMenu = mRvTotalMenu;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalShortcutSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root receives no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalShortcutSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the attach flag false makes inflate return this layout's root instead of the parent.
    // The parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_member_terminal_shortcut_setting, parent, false);
    if (attachToParent) {
      // addView is called directly on parent, so attachToParent set to true with a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalShortcutSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is recorded before its lookup so that a break leaves the failing id in place. With
      // several views absent, the message names whichever one comes first in this order.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvShowMenu;
      RecyclerView mRvShowMenu = ViewBindings.findChildViewById(rootView, id);
      if (mRvShowMenu == null) {
        break missingId;
      }

      id = R.id.mRvTotalMenu;
      RecyclerView mRvTotalMenu = ViewBindings.findChildViewById(rootView, id);
      if (mRvTotalMenu == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout. The
      // same object is later stored as rootView as well.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMemberTerminalShortcutSettingBinding((RelativeLayout) rootView, mBtnSave,
          mRvShowMenu, mRvTotalMenu, mTitleBar, main);
    }
    // Converts the numeric id to its resource name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
