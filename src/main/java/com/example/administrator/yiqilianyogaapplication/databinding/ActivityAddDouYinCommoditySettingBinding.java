/*
 * Binds six required widgets of R.layout.activity_add_dou_yin_commodity_setting to typed final
 * fields. inflate builds the view tree and hands its root to bind. bind checks each id in turn and
 * builds the object only when all six are found; otherwise it throws, naming the first id it could
 * not find. The root RelativeLayout is kept as both rootView and main.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;

/**
 *  抖音商品设置
 */
public final class ActivityAddDouYinCommoditySettingBinding implements ViewBinding {
  /**
   * The same object as main; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 保存
   */
  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * 商品id
   */
  @NonNull
  public final ShapeEditText mEtCommodityId;

  /**
   * 商品名称
   */
  @NonNull
  public final ShapeEditText mEtCommodityName;

  /**
   * 商品选择布局
   */
  @NonNull
  public final ShapeLinearLayout mLlCommoditySelectBody;

  /**
   * 顶部布局
   */
  @NonNull
  public final TitleBar mTitleBar;

  /**
   * 选中的卡名称
   */
  @NonNull
  public final AppCompatTextView mTvSelectCardName;

  /**
   * 根布局
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Reached only from bind, after all six views were found non-null, so no field is ever null.
   */
  private ActivityAddDouYinCommoditySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtCommodityId,
      @NonNull ShapeEditText mEtCommodityName,
      @NonNull ShapeLinearLayout mLlCommoditySelectBody, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvSelectCardName, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtCommodityId = mEtCommodityId;
    this.mEtCommodityName = mEtCommodityName;
    this.mLlCommoditySelectBody = mLlCommoditySelectBody;
    this.mTitleBar = mTitleBar;
    this.mTvSelectCardName = mTvSelectCardName;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDouYinCommoditySettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflating with attachment off. A non-null parent still supplies the root's layout
   * parameters.
   */
  @NonNull
  public static ActivityAddDouYinCommoditySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_dou_yin_commodity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched in field order, and the first one not found stops the search. A found view
   * of the wrong type fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityAddDouYinCommoditySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path below can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtCommodityId;
      ShapeEditText mEtCommodityId = ViewBindings.findChildViewById(rootView, id);
      if (mEtCommodityId == null) {
        break missingId;
      }

      id = R.id.mEtCommodityName;
      ShapeEditText mEtCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (mEtCommodityName == null) {
        break missingId;
      }

      id = R.id.mLlCommoditySelectBody;
      ShapeLinearLayout mLlCommoditySelectBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCommoditySelectBody == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvSelectCardName;
      AppCompatTextView mTvSelectCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectCardName == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout for both the root field and main, so a layout with any
      // other root type fails here.
      return new ActivityAddDouYinCommoditySettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtCommodityId, mEtCommodityName, mLlCommoditySelectBody, mTitleBar, mTvSelectCardName,
          (RelativeLayout) rootView);
    }
    // Example: if only mTvSelectCardName is absent, the five earlier lookups pass and id ends as
    // R.id.mTvSelectCardName. Its resource name then goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
