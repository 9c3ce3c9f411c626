/*
 * Binds the twelve required child widgets of R.layout.activity_add_employee to typed final fields,
 * plus the root as main. The inflate overloads create the view tree and both end in bind, the only
 * place that calls the private constructor. bind walks the ids in a fixed order, breaking out of a
 * labeled block at the first lookup that returns null. It then reports that id by resource name in
 * a NullPointerException, so a returned binding always has every field set. getRoot and main give
 * back the same RelativeLayout.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.RegexEditText;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.CircleImageView;

/**
 *  新增员工
 */
public final class ActivityAddEmployeeBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout in bind; main refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 保存
   */
  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * 姓名
   */
  @NonNull
  public final LastCursorEdit mEtName;

  /**
   * 备注
   */
  @NonNull
  public final ShapeEditText mEtNote;

  /**
   * 手机号
   */
  @NonNull
  public final RegexEditText mEtPhone;

  /**
   * 员工头像
   */
  @NonNull
  public final CircleImageView mIvEmployeePic;

  /**
   * 生日
   */
  @NonNull
  public final SettingBar mStbBirthday;

  /**
   * 相册
   */
  @NonNull
  public final SettingBar mStbPhotoAlbum;

  /**
   * 角色
   */
  @NonNull
  public final SettingBar mStbRole;

  /**
   * 性别
   */
  @NonNull
  public final SettingBar mStbSex;

  /**
   * 工作休息
   */
  @NonNull
  public final SettingBar mStbWorkRest;

  /**
   * 顶部布局
   */
  @NonNull
  public final TitleBar mTitleBar;

  /**
   * 场馆名称
   */
  @NonNull
  public final AppCompatTextView mTvVenueName;

  /**
   * 根布局
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Takes the root twice, once as rootView and once as main. Every argument has already been
   * null-checked by bind.
   */
  private ActivityAddEmployeeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtName,
      @NonNull ShapeEditText mEtNote, @NonNull RegexEditText mEtPhone,
      @NonNull CircleImageView mIvEmployeePic, @NonNull SettingBar mStbBirthday,
      @NonNull SettingBar mStbPhotoAlbum, @NonNull SettingBar mStbRole, @NonNull SettingBar mStbSex,
      @NonNull SettingBar mStbWorkRest, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvVenueName, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtName = mEtName;
    this.mEtNote = mEtNote;
    this.mEtPhone = mEtPhone;
    this.mIvEmployeePic = mIvEmployeePic;
    this.mStbBirthday = mStbBirthday;
    this.mStbPhotoAlbum = mStbPhotoAlbum;
    this.mStbRole = mStbRole;
    this.mStbSex = mStbSex;
    this.mStbWorkRest = mStbWorkRest;
    this.mTitleBar = mTitleBar;
    this.mTvVenueName = mTvVenueName;
    this.main = main;
  }

  /**
   * Returns the bound root, the same object as main, which a caller places in a window or
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true is valid only with a non-null parent, since parent.addView runs on it. A
   * non-null parent is also used to create the root's layout parameters while attachment is left
   * off.
   */
  @NonNull
  public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here and done explicitly below, so the root passed to bind is the
    // same with or without a parent.
    View root = inflater.inflate(R.layout.activity_add_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twelve ids. It fails with ClassCastException if a
   * found view is not of the expected widget type or the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityAddEmployeeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block, so its last value names the lookup that failed.
    int id;
    // A break skips the constructor call and falls through to the error path after the block.
    missingId: {
      // id is set before each search, so the thrown message names the first missing view. For
      // example, if mEtPhone is absent, mBtnSave, mEtName and mEtNote pass, id is R.id.mEtPhone at
      // the break, and the last eight ids are never searched.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtName;
      LastCursorEdit mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      RegexEditText mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mIvEmployeePic;
      CircleImageView mIvEmployeePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmployeePic == null) {
        break missingId;
      }

      id = R.id.mStbBirthday;
      SettingBar mStbBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mStbBirthday == null) {
        break missingId;
      }

      id = R.id.mStbPhotoAlbum;
      SettingBar mStbPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mStbPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.mStbRole;
      SettingBar mStbRole = ViewBindings.findChildViewById(rootView, id);
      if (mStbRole == null) {
        break missingId;
      }

      id = R.id.mStbSex;
      SettingBar mStbSex = ViewBindings.findChildViewById(rootView, id);
      if (mStbSex == null) {
        break missingId;
      }

      id = R.id.mStbWorkRest;
      SettingBar mStbWorkRest = ViewBindings.findChildViewById(rootView, id);
      if (mStbWorkRest == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // Casting rootView into both the root slot and main makes getRoot() and main
      // interchangeable.
      return new ActivityAddEmployeeBinding((RelativeLayout) rootView, mBtnSave, mEtName, mEtNote,
          mEtPhone, mIvEmployeePic, mStbBirthday, mStbPhotoAlbum, mStbRole, mStbSex, mStbWorkRest,
          mTitleBar, mTvVenueName, (RelativeLayout) rootView);
    }
    // Builds the message from the id's resource name. getResourceName throws
    // Resources.NotFoundException instead if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
