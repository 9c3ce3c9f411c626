/*
 * Holds typed references to the three child views of one member terminal shortcut menu item. The
 * inflate methods inflate the layout resource and pass its root to bind. bind resolves each view
 * by id and either returns the holder or throws, naming the first missing id. Fields are final, so
 * a holder is always fully bound.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutMemberTerminalShortcutMenuItemBinding implements ViewBinding {
  /**
   * Must match the layout's root class, since bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIVShortcutPic;

  @NonNull
  public final AppCompatImageView mIvShortcutIcon;

  @NonNull
  public final AppCompatTextView mTvShortcutMenuName;

  private LayoutMemberTerminalShortcutMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIVShortcutPic, @NonNull AppCompatImageView mIvShortcutIcon,
      @NonNull AppCompatTextView mTvShortcutMenuName) {
    this.rootView = rootView;
    this.mIVShortcutPic = mIVShortcutPic;
    this.mIvShortcutIcon = mIvShortcutIcon;
    this.mTvShortcutMenuName = mTvShortcutMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberTerminalShortcutMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberTerminalShortcutMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the item root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.layout_member_terminal_shortcut_menu_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberTerminalShortcutMenuItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup exits this block to the error path. mIVShortcutPic and mIvShortcutIcon are
    // separate ids that differ only in letter case.
    missingId: {
      id = R.id.mIVShortcutPic;
      AppCompatImageView mIVShortcutPic = ViewBindings.findChildViewById(rootView, id);
      if (mIVShortcutPic == null) {
        break missingId;
      }

      id = R.id.mIvShortcutIcon;
      AppCompatImageView mIvShortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvShortcutIcon == null) {
        break missingId;
      }

      id = R.id.mTvShortcutMenuName;
      AppCompatTextView mTvShortcutMenuName = ViewBindings.findChildViewById(rootView, id);
      if (mTvShortcutMenuName == null) {
        break missingId;
      }

      return new LayoutMemberTerminalShortcutMenuItemBinding((ConstraintLayout) rootView,
          mIVShortcutPic, mIvShortcutIcon, mTvShortcutMenuName);
    }
    // Example: if both image views are found but mTvShortcutMenuName is not, id holds
    // R.id.mTvShortcutMenuName, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
