/*
 * Binds the activity_mine_commission_filtration layout to final fields: a RelativeLayout root
 * containing four ShapeTextView views, a LinearLayoutCompat, a ShapeLinearLayout, a RecyclerView
 * and a TitleBar. inflate builds the views and passes the root to bind. bind looks up all eight
 * children by id in a fixed order, stopping at the first one it cannot find, and throws a
 * NullPointerException naming it. An instance is created only when every lookup succeeds and the
 * root has the expected type.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityMineCommissionFiltrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ShapeTextView, as is mBtnSave, so callers get TextView methods rather than a Button
   * type.
   */
  @NonNull
  public final ShapeTextView mBtnReset;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final LinearLayoutCompat mLlBottomBody;

  @NonNull
  public final ShapeLinearLayout mLlStatisticalPeriodTimeBody;

  @NonNull
  public final RecyclerView mRvStatisticalPeriod;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final ShapeTextView mTvStatisticalPeriodEndTime;

  @NonNull
  public final ShapeTextView mTvStatisticalPeriodStartTime;

  @NonNull
  public final RelativeLayout main;

  /**
   * Private; bind is the only caller, so each argument here has already passed its null check.
   */
  private ActivityMineCommissionFiltrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mBtnReset, @NonNull ShapeTextView mBtnSave,
      @NonNull LinearLayoutCompat mLlBottomBody,
      @NonNull ShapeLinearLayout mLlStatisticalPeriodTimeBody,
      @NonNull RecyclerView mRvStatisticalPeriod, @NonNull TitleBar mTitleBar,
      @NonNull ShapeTextView mTvStatisticalPeriodEndTime,
      @NonNull ShapeTextView mTvStatisticalPeriodStartTime, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSave = mBtnSave;
    this.mLlBottomBody = mLlBottomBody;
    this.mLlStatisticalPeriodTimeBody = mLlStatisticalPeriodTimeBody;
    this.mRvStatisticalPeriod = mRvStatisticalPeriod;
    this.mTitleBar = mTitleBar;
    this.mTvStatisticalPeriodEndTime = mTvStatisticalPeriodEndTime;
    this.mTvStatisticalPeriodStartTime = mTvStatisticalPeriodStartTime;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCommissionFiltrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither sized by a parent nor attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCommissionFiltrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the View it returns is always the layout's root,
    // which bind expects.
    View root = inflater.inflate(R.layout.activity_mine_commission_filtration, parent, false);
    // A true flag needs a non-null parent; addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCommissionFiltrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out at the first null leaves that view's id
    // for the error message; for example, if mRvStatisticalPeriod is missing, mTitleBar and the
    // two period time views are never looked up.
    missingId: {
      id = R.id.mBtnReset;
      ShapeTextView mBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (mBtnReset == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mLlBottomBody;
      LinearLayoutCompat mLlBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomBody == null) {
        break missingId;
      }

      // The ShapeLinearLayout is found by searching below rootView, like the other views, so it
      // does not have to be a direct child of the root.
      id = R.id.mLlStatisticalPeriodTimeBody;
      ShapeLinearLayout mLlStatisticalPeriodTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlStatisticalPeriodTimeBody == null) {
        break missingId;
      }

      id = R.id.mRvStatisticalPeriod;
      RecyclerView mRvStatisticalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (mRvStatisticalPeriod == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvStatisticalPeriodEndTime;
      ShapeTextView mTvStatisticalPeriodEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticalPeriodEndTime == null) {
        break missingId;
      }

      id = R.id.mTvStatisticalPeriodStartTime;
      ShapeTextView mTvStatisticalPeriodStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticalPeriodStartTime == null) {
        break missingId;
      }

      // Every child lookup has succeeded by this point; a root that is not a RelativeLayout still
      // fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMineCommissionFiltrationBinding((RelativeLayout) rootView, mBtnReset,
          mBtnSave, mLlBottomBody, mLlStatisticalPeriodTimeBody, mRvStatisticalPeriod, mTitleBar,
          mTvStatisticalPeriodEndTime, mTvStatisticalPeriodStartTime, main);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
