/*
 * Exposes the views of the activity_mine_commission layout as final fields: a RelativeLayout root
 * holding an AppCompatButton, a RecyclerView, a TitleBar and four AppCompatTextView views. inflate
 * creates the view tree and hands its root to bind. bind searches for the seven children by id in
 * a fixed order and constructs the binding only after all of them are found. The first missing
 * child ends the search, and its resource name goes into a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityMineCommissionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it refers to the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RecyclerView mRvCommission;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvPendingSettlement;

  @NonNull
  public final AppCompatTextView mTvPendingSettlementHint;

  @NonNull
  public final AppCompatTextView mTvTotalRevenue;

  @NonNull
  public final AppCompatTextView mTvTotalRevenueHint;

  /**
   * Assigned from the same cast root as rootView, so it offers public field access to the root
   * without calling getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityMineCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvCommission,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvPendingSettlement,
      @NonNull AppCompatTextView mTvPendingSettlementHint,
      @NonNull AppCompatTextView mTvTotalRevenue, @NonNull AppCompatTextView mTvTotalRevenueHint,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvCommission = mRvCommission;
    this.mTitleBar = mTitleBar;
    this.mTvPendingSettlement = mTvPendingSettlement;
    this.mTvPendingSettlementHint = mTvPendingSettlementHint;
    this.mTvTotalRevenue = mTvTotalRevenue;
    this.mTvTotalRevenueHint = mTvTotalRevenueHint;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever the caller asked, so the returned View is always the layout's own
    // root; attaching is done just below.
    View root = inflater.inflate(R.layout.activity_mine_commission, parent, false);
    // attachToParent true with a null parent fails on addView, so callers must pair it with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCommissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each id is stored before its search so that a break leaves the failing id
    // behind for the error message below.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvCommission;
      RecyclerView mRvCommission = ViewBindings.findChildViewById(rootView, id);
      if (mRvCommission == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The four text views are checked one after another; if mTvPendingSettlement is missing, the
      // two hint views and mTvTotalRevenue are not searched for at all.
      id = R.id.mTvPendingSettlement;
      AppCompatTextView mTvPendingSettlement = ViewBindings.findChildViewById(rootView, id);
      if (mTvPendingSettlement == null) {
        break missingId;
      }

      id = R.id.mTvPendingSettlementHint;
      AppCompatTextView mTvPendingSettlementHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPendingSettlementHint == null) {
        break missingId;
      }

      id = R.id.mTvTotalRevenue;
      AppCompatTextView mTvTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalRevenue == null) {
        break missingId;
      }

      id = R.id.mTvTotalRevenueHint;
      AppCompatTextView mTvTotalRevenueHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalRevenueHint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // every child lookup has succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMineCommissionBinding((RelativeLayout) rootView, mBtnSave, mRvCommission,
          mTitleBar, mTvPendingSettlement, mTvPendingSettlementHint, mTvTotalRevenue,
          mTvTotalRevenueHint, main);
    }
    // Reached only by break; getResourceName maps the stored id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
