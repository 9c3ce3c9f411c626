/*
 * Wraps the activity_employee_brokerage_details layout, whose root is a RelativeLayout. The
 * wrapper holds a button, a RecyclerView, a TitleBar and four AppCompatTextViews. inflate creates
 * the tree and hands its root to bind. bind resolves the seven child views in field order and
 * builds the binding only when all of them exist. Otherwise it throws with the name of the first
 * missing id. The root is exposed twice, as getRoot() and as main.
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

public final class ActivityEmployeeBrokerageDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because this layout's root is cast to that type in bind; getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RecyclerView mRvEmployeeBrokerageDetails;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvPendingSettlement;

  @NonNull
  public final AppCompatTextView mTvPendingSettlementHint;

  @NonNull
  public final AppCompatTextView mTvTotalEarnings;

  @NonNull
  public final AppCompatTextView mTvTotalEarningsHint;

  /**
   * Points to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Each argument has already been checked for null in bind; the constructor only stores the
   * values.
   */
  private ActivityEmployeeBrokerageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvEmployeeBrokerageDetails,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvPendingSettlement,
      @NonNull AppCompatTextView mTvPendingSettlementHint,
      @NonNull AppCompatTextView mTvTotalEarnings,
      @NonNull AppCompatTextView mTvTotalEarningsHint, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvEmployeeBrokerageDetails = mRvEmployeeBrokerageDetails;
    this.mTitleBar = mTitleBar;
    this.mTvPendingSettlement = mTvPendingSettlement;
    this.mTvPendingSettlementHint = mTvPendingSettlementHint;
    this.mTvTotalEarnings = mTvTotalEarnings;
    this.mTvTotalEarningsHint = mTvTotalEarningsHint;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeBrokerageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeBrokerageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; false means the inflater returns the new
    // root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_employee_brokerage_details, parent, false);
    // Attaching after inflation needs a non-null parent, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeBrokerageDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it is the id of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in a fixed order; the first absent view ends the search, so the error reports
      // only one id even if several are missing.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvEmployeeBrokerageDetails;
      RecyclerView mRvEmployeeBrokerageDetails = ViewBindings.findChildViewById(rootView, id);
      if (mRvEmployeeBrokerageDetails == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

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

      id = R.id.mTvTotalEarnings;
      AppCompatTextView mTvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalEarnings == null) {
        break missingId;
      }

      id = R.id.mTvTotalEarningsHint;
      AppCompatTextView mTvTotalEarningsHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalEarningsHint == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout; this check
      // happens only after all seven lookups succeed.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityEmployeeBrokerageDetailsBinding((RelativeLayout) rootView, mBtnSave,
          mRvEmployeeBrokerageDetails, mTitleBar, mTvPendingSettlement, mTvPendingSettlementHint,
          mTvTotalEarnings, mTvTotalEarningsHint, main);
    }
    // Only reached through a break; getResourceName gives a readable name for id, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
