/*
 * Holds typed references to the views of the activity_promote_details_list layout, whose root is a
 * LinearLayoutCompat. Inflation always ends in bind, which looks up one RecyclerView and four
 * AppCompatTextViews by id and then builds the object. The first id bind fails to find is reported
 * in a NullPointerException instead of returning an instance.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityPromoteDetailsListBinding implements ViewBinding {
  /**
   * getRoot returns this field. main is set from the same cast root, so both fields point at one
   * view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvPromoteDetails;

  @NonNull
  public final AppCompatTextView mTvNotApplyWithdraw;

  @NonNull
  public final AppCompatTextView mTvPendingSettlementHint;

  @NonNull
  public final AppCompatTextView mTvTotalCommission;

  @NonNull
  public final AppCompatTextView mTvTotalCommissionHint;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind calls this constructor, and only after all five lookups came back non-null.
   */
  private ActivityPromoteDetailsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvPromoteDetails, @NonNull AppCompatTextView mTvNotApplyWithdraw,
      @NonNull AppCompatTextView mTvPendingSettlementHint,
      @NonNull AppCompatTextView mTvTotalCommission,
      @NonNull AppCompatTextView mTvTotalCommissionHint, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvPromoteDetails = mRvPromoteDetails;
    this.mTvNotApplyWithdraw = mTvNotApplyWithdraw;
    this.mTvPendingSettlementHint = mTvPendingSettlementHint;
    this.mTvTotalCommission = mTvTotalCommission;
    this.mTvTotalCommissionHint = mTvTotalCommissionHint;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no container takes part in inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added below instead. That way
    // the returned view is always the layout's own root for bind to search.
    View root = inflater.inflate(R.layout.activity_promote_details_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteDetailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.mRvPromoteDetails;
      RecyclerView mRvPromoteDetails = ViewBindings.findChildViewById(rootView, id);
      if (mRvPromoteDetails == null) {
        break missingId;
      }

      id = R.id.mTvNotApplyWithdraw;
      // The found view is cast to AppCompatTextView on assignment. A view with this id but another
      // type throws ClassCastException rather than taking the missing-id path.
      AppCompatTextView mTvNotApplyWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotApplyWithdraw == null) {
        break missingId;
      }

      id = R.id.mTvPendingSettlementHint;
      AppCompatTextView mTvPendingSettlementHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPendingSettlementHint == null) {
        break missingId;
      }

      id = R.id.mTvTotalCommission;
      AppCompatTextView mTvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalCommission == null) {
        break missingId;
      }

      id = R.id.mTvTotalCommissionHint;
      AppCompatTextView mTvTotalCommissionHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalCommissionHint == null) {
        break missingId;
      }

      // Cast, not looked up: a root of any other type throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityPromoteDetailsListBinding((LinearLayoutCompat) rootView, mRvPromoteDetails,
          mTvNotApplyWithdraw, mTvPendingSettlementHint, mTvTotalCommission,
          mTvTotalCommissionHint, main);
    }
    // getResourceName supplies the id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
