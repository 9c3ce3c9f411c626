/*
 * Binds one special-column card whose root is a ShadowLayout holding twelve children: four
 * AppCompatTextView views named as buttons, a divider, a rounded image, a SwitchButton and five
 * more text views. Each child is exposed as a public final field. Both inflate overloads hand the
 * root to bind, which looks the twelve ids up in a fixed order. The binding is constructed only
 * when every lookup succeeds, so no field is null. The first failed lookup stops the search and is
 * reported by resource name in a NullPointerException.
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

public final class LayoutSpecialColumnItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Although named like buttons, this field and the three after it are typed as AppCompatTextView,
   * so callers get text-view methods rather than a Button type.
   */
  @NonNull
  public final AppCompatTextView mBtnCheckOrder;

  @NonNull
  public final AppCompatTextView mBtnCourseManage;

  @NonNull
  public final AppCompatTextView mBtnEditor;

  @NonNull
  public final AppCompatTextView mBtnShare;

  /**
   * Typed as a plain View, so bind accepts any view under this id.
   */
  @NonNull
  public final View mDivide;

  @NonNull
  public final RoundImageView mIvSpecialColumnPic;

  /**
   * Its type is the application's own SwitchButton, so the view found under this id must be that
   * class for the field to hold it.
   */
  @NonNull
  public final SwitchButton mSwbWeChatShow;

  @NonNull
  public final AppCompatTextView mTvCourseCount;

  @NonNull
  public final AppCompatTextView mTvSpecialColumTitle;

  @NonNull
  public final AppCompatTextView mTvSpecialColumnNote;

  @NonNull
  public final AppCompatTextView mTvSpecialColumnPrice;

  @NonNull
  public final AppCompatTextView mTvWeChatShow;

  /**
   * Private; only bind calls it, with all twelve children already checked non-null.
   */
  private LayoutSpecialColumnItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView mBtnCheckOrder, @NonNull AppCompatTextView mBtnCourseManage,
      @NonNull AppCompatTextView mBtnEditor, @NonNull AppCompatTextView mBtnShare,
      @NonNull View mDivide, @NonNull RoundImageView mIvSpecialColumnPic,
      @NonNull SwitchButton mSwbWeChatShow, @NonNull AppCompatTextView mTvCourseCount,
      @NonNull AppCompatTextView mTvSpecialColumTitle,
      @NonNull AppCompatTextView mTvSpecialColumnNote,
      @NonNull AppCompatTextView mTvSpecialColumnPrice,
      @NonNull AppCompatTextView mTvWeChatShow) {
    this.rootView = rootView;
    this.mBtnCheckOrder = mBtnCheckOrder;
    this.mBtnCourseManage = mBtnCourseManage;
    this.mBtnEditor = mBtnEditor;
    this.mBtnShare = mBtnShare;
    this.mDivide = mDivide;
    this.mIvSpecialColumnPic = mIvSpecialColumnPic;
    this.mSwbWeChatShow = mSwbWeChatShow;
    this.mTvCourseCount = mTvCourseCount;
    this.mTvSpecialColumTitle = mTvSpecialColumTitle;
    this.mTvSpecialColumnNote = mTvSpecialColumnNote;
    this.mTvSpecialColumnPrice = mTvSpecialColumnPrice;
    this.mTvWeChatShow = mTvWeChatShow;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only shapes layout params, and addView
    // below attaches when requested. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_special_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialColumnItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` and breaks out to report it.
    int id;
    // The twelve lookups run in field order starting with mBtnCheckOrder. If mDivide, the fifth,
    // is absent, id holds R.id.mDivide, the four earlier views were found, and the seven later
    // lookups are skipped.
    missingId: {
      id = R.id.mBtnCheckOrder;
      AppCompatTextView mBtnCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCheckOrder == null) {
        break missingId;
      }

      id = R.id.mBtnCourseManage;
      AppCompatTextView mBtnCourseManage = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCourseManage == null) {
        break missingId;
      }

      id = R.id.mBtnEditor;
      AppCompatTextView mBtnEditor = ViewBindings.findChildViewById(rootView, id);
      if (mBtnEditor == null) {
        break missingId;
      }

      id = R.id.mBtnShare;
      AppCompatTextView mBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (mBtnShare == null) {
        break missingId;
      }

      id = R.id.mDivide;
      View mDivide = ViewBindings.findChildViewById(rootView, id);
      if (mDivide == null) {
        break missingId;
      }

      id = R.id.mIvSpecialColumnPic;
      RoundImageView mIvSpecialColumnPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvSpecialColumnPic == null) {
        break missingId;
      }

      id = R.id.mSwbWeChatShow;
      SwitchButton mSwbWeChatShow = ViewBindings.findChildViewById(rootView, id);
      if (mSwbWeChatShow == null) {
        break missingId;
      }

      id = R.id.mTvCourseCount;
      AppCompatTextView mTvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseCount == null) {
        break missingId;
      }

      id = R.id.mTvSpecialColumTitle;
      AppCompatTextView mTvSpecialColumTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSpecialColumTitle == null) {
        break missingId;
      }

      id = R.id.mTvSpecialColumnNote;
      AppCompatTextView mTvSpecialColumnNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvSpecialColumnNote == null) {
        break missingId;
      }

      id = R.id.mTvSpecialColumnPrice;
      AppCompatTextView mTvSpecialColumnPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvSpecialColumnPrice == null) {
        break missingId;
      }

      id = R.id.mTvWeChatShow;
      AppCompatTextView mTvWeChatShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeChatShow == null) {
        break missingId;
      }

      // A root that is not a ShadowLayout throws ClassCastException here, after all twelve lookups
      // have passed.
      return new LayoutSpecialColumnItemBinding((ShadowLayout) rootView, mBtnCheckOrder,
          mBtnCourseManage, mBtnEditor, mBtnShare, mDivide, mIvSpecialColumnPic, mSwbWeChatShow,
          mTvCourseCount, mTvSpecialColumTitle, mTvSpecialColumnNote, mTvSpecialColumnPrice,
          mTvWeChatShow);
    }
    // Reached only by a break; the message shows the package-qualified name of the id left by the
    // failing step, such as one ending in id/mDivide in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
