/*
 * Gives typed access to the views of a popup layout: four SeekBars, each with a hint TextView and
 * a progress TextView, plus one ImageView and one more TextView. inflate creates the view tree
 * from the layout and passes it to bind. bind looks up all fourteen children by id in a fixed
 * order. It either returns an instance with every field set or throws a NullPointerException
 * naming the first missing id. The private constructor makes bind the only way to obtain an
 * instance.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class BeautySettingPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each SeekBar field is followed by its hint and progress TextViews, and bind looks them up in
   * this same declaration order.
   */
  @NonNull
  public final SeekBar beautySettingPopupBuffing;

  @NonNull
  public final TextView beautySettingPopupBuffingHint;

  @NonNull
  public final TextView beautySettingPopupBuffingProgress;

  /**
   * The only ImageView in this binding, looked up right after the buffing group.
   */
  @NonNull
  public final ImageView beautySettingPopupClose;

  @NonNull
  public final TextView beautySettingPopupOpenClose;

  @NonNull
  public final SeekBar beautySettingPopupRuddy;

  @NonNull
  public final TextView beautySettingPopupRuddyHint;

  @NonNull
  public final TextView beautySettingPopupRuddyProgress;

  @NonNull
  public final SeekBar beautySettingPopupSharpen;

  @NonNull
  public final TextView beautySettingPopupSharpenHint;

  @NonNull
  public final TextView beautySettingPopupSharpenProgress;

  @NonNull
  public final SeekBar beautySettingPopupWhitening;

  @NonNull
  public final TextView beautySettingPopupWhiteningHint;

  @NonNull
  public final TextView beautySettingPopupWhiteningProgress;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so all fields
   * stay non-null for the life of the binding.
   */
  private BeautySettingPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar beautySettingPopupBuffing, @NonNull TextView beautySettingPopupBuffingHint,
      @NonNull TextView beautySettingPopupBuffingProgress,
      @NonNull ImageView beautySettingPopupClose, @NonNull TextView beautySettingPopupOpenClose,
      @NonNull SeekBar beautySettingPopupRuddy, @NonNull TextView beautySettingPopupRuddyHint,
      @NonNull TextView beautySettingPopupRuddyProgress, @NonNull SeekBar beautySettingPopupSharpen,
      @NonNull TextView beautySettingPopupSharpenHint,
      @NonNull TextView beautySettingPopupSharpenProgress,
      @NonNull SeekBar beautySettingPopupWhitening,
      @NonNull TextView beautySettingPopupWhiteningHint,
      @NonNull TextView beautySettingPopupWhiteningProgress) {
    this.rootView = rootView;
    this.beautySettingPopupBuffing = beautySettingPopupBuffing;
    this.beautySettingPopupBuffingHint = beautySettingPopupBuffingHint;
    this.beautySettingPopupBuffingProgress = beautySettingPopupBuffingProgress;
    this.beautySettingPopupClose = beautySettingPopupClose;
    this.beautySettingPopupOpenClose = beautySettingPopupOpenClose;
    this.beautySettingPopupRuddy = beautySettingPopupRuddy;
    this.beautySettingPopupRuddyHint = beautySettingPopupRuddyHint;
    this.beautySettingPopupRuddyProgress = beautySettingPopupRuddyProgress;
    this.beautySettingPopupSharpen = beautySettingPopupSharpen;
    this.beautySettingPopupSharpenHint = beautySettingPopupSharpenHint;
    this.beautySettingPopupSharpenProgress = beautySettingPopupSharpenProgress;
    this.beautySettingPopupWhitening = beautySettingPopupWhitening;
    this.beautySettingPopupWhiteningHint = beautySettingPopupWhiteningHint;
    this.beautySettingPopupWhiteningProgress = beautySettingPopupWhiteningProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautySettingPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the popup root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautySettingPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the popup's own root rather than the parent. The
    // parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.beauty_setting_popup_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, so callers
      // must pair them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautySettingPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it holding exactly the view that
      // failed.
      id = R.id.beauty_setting_popup_buffing;
      SeekBar beautySettingPopupBuffing = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupBuffing == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_buffing_hint;
      TextView beautySettingPopupBuffingHint = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupBuffingHint == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_buffing_progress;
      TextView beautySettingPopupBuffingProgress = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupBuffingProgress == null) {
        break missingId;
      }

      // The close and open-close views are checked between the buffing and ruddy groups. A layout
      // missing both the close view and a ruddy view therefore reports the close view.
      id = R.id.beauty_setting_popup_close;
      ImageView beautySettingPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupClose == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_open_close;
      TextView beautySettingPopupOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupOpenClose == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_ruddy;
      SeekBar beautySettingPopupRuddy = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupRuddy == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_ruddy_hint;
      TextView beautySettingPopupRuddyHint = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupRuddyHint == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_ruddy_progress;
      TextView beautySettingPopupRuddyProgress = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupRuddyProgress == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_sharpen;
      SeekBar beautySettingPopupSharpen = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupSharpen == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_sharpen_hint;
      TextView beautySettingPopupSharpenHint = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupSharpenHint == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_sharpen_progress;
      TextView beautySettingPopupSharpenProgress = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupSharpenProgress == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_whitening;
      SeekBar beautySettingPopupWhitening = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupWhitening == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_whitening_hint;
      TextView beautySettingPopupWhiteningHint = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupWhiteningHint == null) {
        break missingId;
      }

      id = R.id.beauty_setting_popup_whitening_progress;
      TextView beautySettingPopupWhiteningProgress = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingPopupWhiteningProgress == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's top view is another
      // type. That failure can only happen after all fourteen lookups pass.
      return new BeautySettingPopupLayoutBinding((ConstraintLayout) rootView,
          beautySettingPopupBuffing, beautySettingPopupBuffingHint, beautySettingPopupBuffingProgress,
          beautySettingPopupClose, beautySettingPopupOpenClose, beautySettingPopupRuddy, beautySettingPopupRuddyHint,
          beautySettingPopupRuddyProgress, beautySettingPopupSharpen, beautySettingPopupSharpenHint,
          beautySettingPopupSharpenProgress, beautySettingPopupWhitening, beautySettingPopupWhiteningHint,
          beautySettingPopupWhiteningProgress);
    }
    // getResourceName returns the package-qualified name of the failing id. For example, a missing
    // sharpen hint view, the tenth lookup, yields a message ending in
    // id/beauty_setting_popup_sharpen_hint after nine lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
