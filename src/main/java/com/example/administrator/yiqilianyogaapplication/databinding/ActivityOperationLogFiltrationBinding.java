/*
 * Binds the activity_operation_log_filtration layout to typed fields. The layout holds a TitleBar,
 * four RecyclerViews, a ShapeLinearLayout, a LinearLayoutCompat, and four ShapeTextViews, under a
 * RelativeLayout root. The inflate overloads read the layout and hand its root to bind. bind looks
 * up all eleven children by id and returns a holder only when every one is present; otherwise it
 * throws, naming the first id that was not found. main and getRoot return the same root object, so
 * either can be used to set the activity's content view.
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

public final class ActivityOperationLogFiltrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView mBtnReset;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final LinearLayoutCompat mLlBottomBody;

  @NonNull
  public final ShapeLinearLayout mLlStatisticalPeriodTimeBody;

  @NonNull
  public final RecyclerView mRvModule;

  @NonNull
  public final RecyclerView mRvOperationType;

  @NonNull
  public final RecyclerView mRvOperationUser;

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
   * The constructor is private, so a holder can only come from bind, which passes a non-null value
   * for every argument. rootView and main receive the same object.
   */
  private ActivityOperationLogFiltrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mBtnReset, @NonNull ShapeTextView mBtnSave,
      @NonNull LinearLayoutCompat mLlBottomBody,
      @NonNull ShapeLinearLayout mLlStatisticalPeriodTimeBody, @NonNull RecyclerView mRvModule,
      @NonNull RecyclerView mRvOperationType, @NonNull RecyclerView mRvOperationUser,
      @NonNull RecyclerView mRvStatisticalPeriod, @NonNull TitleBar mTitleBar,
      @NonNull ShapeTextView mTvStatisticalPeriodEndTime,
      @NonNull ShapeTextView mTvStatisticalPeriodStartTime, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSave = mBtnSave;
    this.mLlBottomBody = mLlBottomBody;
    this.mLlStatisticalPeriodTimeBody = mLlStatisticalPeriodTimeBody;
    this.mRvModule = mRvModule;
    this.mRvOperationType = mRvOperationType;
    this.mRvOperationUser = mRvOperationUser;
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

  /**
   * This overload inflates without a parent: the root gets no layout params from a container and
   * is not attached to one.
   */
  @NonNull
  public static ActivityOperationLogFiltrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationLogFiltrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens separately
    // below, so attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_operation_log_filtration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationLogFiltrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and leave the block at the first absent view. For example, if
    // both mBtnSave and mRvModule are missing, id still holds R.id.mBtnSave when control leaves,
    // so only mBtnSave is reported.
    missingId: {
      id = R.id.mBtnReset;
      // Each result must also match the declared field type; a view of an unrelated class under
      // this id fails with ClassCastException at the assignment.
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

      id = R.id.mLlStatisticalPeriodTimeBody;
      ShapeLinearLayout mLlStatisticalPeriodTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlStatisticalPeriodTimeBody == null) {
        break missingId;
      }

      id = R.id.mRvModule;
      RecyclerView mRvModule = ViewBindings.findChildViewById(rootView, id);
      if (mRvModule == null) {
        break missingId;
      }

      id = R.id.mRvOperationType;
      RecyclerView mRvOperationType = ViewBindings.findChildViewById(rootView, id);
      if (mRvOperationType == null) {
        break missingId;
      }

      id = R.id.mRvOperationUser;
      RecyclerView mRvOperationUser = ViewBindings.findChildViewById(rootView, id);
      if (mRvOperationUser == null) {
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

      // The root must be a RelativeLayout itself; this cast runs only after every child was found.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityOperationLogFiltrationBinding((RelativeLayout) rootView, mBtnReset,
          mBtnSave, mLlBottomBody, mLlStatisticalPeriodTimeBody, mRvModule, mRvOperationType,
          mRvOperationUser, mRvStatisticalPeriod, mTitleBar, mTvStatisticalPeriodEndTime,
          mTvStatisticalPeriodStartTime, main);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    // The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
