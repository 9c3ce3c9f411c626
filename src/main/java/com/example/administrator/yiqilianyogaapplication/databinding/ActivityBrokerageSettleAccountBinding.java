/*
 * Binds the brokerage settle-account layout, whose root is a LinearLayoutCompat. The layout's two
 * icons, two RelativeLayout bodies and money text view become final fields. The inflate overloads
 * create the view tree and hand its root to bind. bind checks the five ids in turn and builds the
 * binding only when all of them are present; otherwise it throws with the name of the id that is
 * missing.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityBrokerageSettleAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mIvEmployeePromoteDetailsIcon;

  @NonNull
  public final AppCompatImageView mIvUserPromoteDetailsIcon;

  @NonNull
  public final RelativeLayout mRlEmployeeBrokerageBody;

  @NonNull
  public final RelativeLayout mRlUserBrokerageBody;

  @NonNull
  public final AppCompatTextView mTvBrokerageMoney;

  /**
   * Same object as rootView; bind passes the one cast root into both constructor slots.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind calls this, and only after all five lookups have returned views.
   */
  private ActivityBrokerageSettleAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mIvEmployeePromoteDetailsIcon,
      @NonNull AppCompatImageView mIvUserPromoteDetailsIcon,
      @NonNull RelativeLayout mRlEmployeeBrokerageBody,
      @NonNull RelativeLayout mRlUserBrokerageBody, @NonNull AppCompatTextView mTvBrokerageMoney,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIvEmployeePromoteDetailsIcon = mIvEmployeePromoteDetailsIcon;
    this.mIvUserPromoteDetailsIcon = mIvUserPromoteDetailsIcon;
    this.mRlEmployeeBrokerageBody = mRlEmployeeBrokerageBody;
    this.mRlUserBrokerageBody = mRlUserBrokerageBody;
    this.mTvBrokerageMoney = mTvBrokerageMoney;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerageSettleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerageSettleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the value that reaches bind is the
    // layout root and not the parent container.
    View root = inflater.inflate(R.layout.activity_brokerage_settle_account, parent, false);
    // A true flag needs a non-null parent, because the root is added to parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerageSettleAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order. With every view up to mRlUserBrokerageBody found but
    // mTvBrokerageMoney absent, id ends as R.id.mTvBrokerageMoney.
    missingId: {
      id = R.id.mIvEmployeePromoteDetailsIcon;
      AppCompatImageView mIvEmployeePromoteDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmployeePromoteDetailsIcon == null) {
        break missingId;
      }

      id = R.id.mIvUserPromoteDetailsIcon;
      AppCompatImageView mIvUserPromoteDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserPromoteDetailsIcon == null) {
        break missingId;
      }

      id = R.id.mRlEmployeeBrokerageBody;
      RelativeLayout mRlEmployeeBrokerageBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmployeeBrokerageBody == null) {
        break missingId;
      }

      id = R.id.mRlUserBrokerageBody;
      RelativeLayout mRlUserBrokerageBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlUserBrokerageBody == null) {
        break missingId;
      }

      id = R.id.mTvBrokerageMoney;
      AppCompatTextView mTvBrokerageMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvBrokerageMoney == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException, after all five lookups
      // have already succeeded.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityBrokerageSettleAccountBinding((LinearLayoutCompat) rootView,
          mIvEmployeePromoteDetailsIcon, mIvUserPromoteDetailsIcon, mRlEmployeeBrokerageBody,
          mRlUserBrokerageBody, mTvBrokerageMoney, main);
    }
    // The exception text carries the resource name of the first missing id rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
