/*
 * Turns the video-course item layout, whose root is a ShadowLayout, into typed references to its
 * twelve required children: buttons, text views, a picture, a switch and a divider. inflate
 * creates the view and passes it to bind, or bind works on a view the caller already has. bind
 * looks up the children one by one, stops at the first one missing and throws with its resource
 * name; only when all twelve are found does it call the private constructor. The fields never
 * change after construction, so the object stays tied to the one view tree given to bind.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.lihang.ShadowLayout;

import net.csdn.roundview.RoundImageView;

public final class LayoutVideoCouseItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ShadowLayout so callers need no cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView mBtnCheckOrder;

  @NonNull
  public final AppCompatTextView mBtnEditor;

  @NonNull
  public final AppCompatTextView mBtnPreview;

  @NonNull
  public final AppCompatTextView mBtnShare;

  /**
   * Declared as a plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View mDivide;

  @NonNull
  public final RoundImageView mIvVideoPic;

  @NonNull
  public final SwitchButton mSwbWeChatShow;

  @NonNull
  public final AppCompatTextView mTvPlayCount;

  @NonNull
  public final AppCompatTextView mTvVideoNote;

  @NonNull
  public final AppCompatTextView mTvVideoPrice;

  @NonNull
  public final AppCompatTextView mTvVideoTitle;

  @NonNull
  public final AppCompatTextView mTvWeChatShow;

  private LayoutVideoCouseItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView mBtnCheckOrder, @NonNull AppCompatTextView mBtnEditor,
      @NonNull AppCompatTextView mBtnPreview, @NonNull AppCompatTextView mBtnShare,
      @NonNull View mDivide, @NonNull RoundImageView mIvVideoPic,
      @NonNull SwitchButton mSwbWeChatShow, @NonNull AppCompatTextView mTvPlayCount,
      @NonNull AppCompatTextView mTvVideoNote, @NonNull AppCompatTextView mTvVideoPrice,
      @NonNull AppCompatTextView mTvVideoTitle, @NonNull AppCompatTextView mTvWeChatShow) {
    this.rootView = rootView;
    this.mBtnCheckOrder = mBtnCheckOrder;
    this.mBtnEditor = mBtnEditor;
    this.mBtnPreview = mBtnPreview;
    this.mBtnShare = mBtnShare;
    this.mDivide = mDivide;
    this.mIvVideoPic = mIvVideoPic;
    this.mSwbWeChatShow = mSwbWeChatShow;
    this.mTvPlayCount = mTvPlayCount;
    this.mTvVideoNote = mTvVideoNote;
    this.mTvVideoPrice = mTvVideoPrice;
    this.mTvVideoTitle = mTvVideoTitle;
    this.mTvWeChatShow = mTvWeChatShow;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent fixed to false makes inflate return the item view rather than
   * parent, while parent still shapes its layout params. Attaching is done here instead, and only
   * on request; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static LayoutVideoCouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_couse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShadowLayout; the cast in the return throws ClassCastException otherwise,
   * though only after every lookup has succeeded.
   */
  @NonNull
  public static LayoutVideoCouseItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Each id is written before its lookup, so a break leaves id on the failing child. Example: if
    // the first four children are found and mDivide is not, id is R.id.mDivide and the remaining
    // seven lookups never run.
    missingId: {
      id = R.id.mBtnCheckOrder;
      AppCompatTextView mBtnCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCheckOrder == null) {
        break missingId;
      }

      id = R.id.mBtnEditor;
      AppCompatTextView mBtnEditor = ViewBindings.findChildViewById(rootView, id);
      if (mBtnEditor == null) {
        break missingId;
      }

      id = R.id.mBtnPreview;
      AppCompatTextView mBtnPreview = ViewBindings.findChildViewById(rootView, id);
      if (mBtnPreview == null) {
        break missingId;
      }

      id = R.id.mBtnShare;
      AppCompatTextView mBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (mBtnShare == null) {
        break missingId;
      }

      id = R.id.mDivide;
      // The lookup uses the plain View type, matching the field, so no narrower type is required.
      View mDivide = ViewBindings.findChildViewById(rootView, id);
      if (mDivide == null) {
        break missingId;
      }

      id = R.id.mIvVideoPic;
      RoundImageView mIvVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoPic == null) {
        break missingId;
      }

      id = R.id.mSwbWeChatShow;
      SwitchButton mSwbWeChatShow = ViewBindings.findChildViewById(rootView, id);
      if (mSwbWeChatShow == null) {
        break missingId;
      }

      id = R.id.mTvPlayCount;
      AppCompatTextView mTvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlayCount == null) {
        break missingId;
      }

      id = R.id.mTvVideoNote;
      AppCompatTextView mTvVideoNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoNote == null) {
        break missingId;
      }

      id = R.id.mTvVideoPrice;
      AppCompatTextView mTvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoPrice == null) {
        break missingId;
      }

      id = R.id.mTvVideoTitle;
      AppCompatTextView mTvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoTitle == null) {
        break missingId;
      }

      id = R.id.mTvWeChatShow;
      AppCompatTextView mTvWeChatShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeChatShow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed, so no field of the new object is ever null.
      return new LayoutVideoCouseItemBinding((ShadowLayout) rootView, mBtnCheckOrder, mBtnEditor,
          mBtnPreview, mBtnShare, mDivide, mIvVideoPic, mSwbWeChatShow, mTvPlayCount, mTvVideoNote,
          mTvVideoPrice, mTvVideoTitle, mTvWeChatShow);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
