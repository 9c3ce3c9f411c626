/*
 * Links the activity_employee_promote_details layout to typed references for its
 * LinearLayoutCompat root and six required child views. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by ID and either wraps them all in one
 * holder or throws. Every instance has therefore passed the same checks. Its public final fields
 * are set once and never change afterwards.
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
import com.hjq.bar.TitleBar;

/**
 * The constructor is private, so instances come only from bind, after every lookup has succeeded.
 */
public final class ActivityEmployeePromoteDetailsBinding implements ViewBinding {
    /**
     * The same object as main; kept private and returned through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView mRvEmployeePromoteDetails;

    @NonNull
    public final TitleBar mTitleBar;

    @NonNull
    public final AppCompatTextView mTvNotApplyWithdraw;

    @NonNull
    public final AppCompatTextView mTvPendingSettlementHint;

    @NonNull
    public final AppCompatTextView mTvTotalCommission;

    @NonNull
    public final AppCompatTextView mTvTotalCommissionHint;

    /**
     * The root itself after the cast in bind, exposed as a public field; it is identical to what
     * getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat main;

    private ActivityEmployeePromoteDetailsBinding(@NonNull LinearLayoutCompat rootView,
                                                  @NonNull RecyclerView mRvEmployeePromoteDetails, @NonNull TitleBar mTitleBar,
                                                  @NonNull AppCompatTextView mTvNotApplyWithdraw,
                                                  @NonNull AppCompatTextView mTvPendingSettlementHint,
                                                  @NonNull AppCompatTextView mTvTotalCommission,
                                                  @NonNull AppCompatTextView mTvTotalCommissionHint,
                                                  @NonNull LinearLayoutCompat main) {
        this.rootView = rootView;
        this.mRvEmployeePromoteDetails = mRvEmployeePromoteDetails;
        this.mTitleBar = mTitleBar;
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
    public static ActivityEmployeePromoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root is created detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmployeePromoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToRoot) {
        // false is passed even when attachToRoot is true, so the inflater returns the layout's own
        // root rather than parent, and that root is what bind needs. Attaching happens through the
        // addView below, which needs a non-null parent when attachToRoot is true or it throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_employee_promote_details, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // Both overloads end here, so a layout that lacks a required view fails at inflation time
        // rather than later.
        return bind(root);
    }

    @NonNull
    public static ActivityEmployeePromoteDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID left in id for the error below.
        int id;
        missingId:
        {
            // IDs are checked in field order. If both mRvEmployeePromoteDetails and mTitleBar are
            // absent, the error names mRvEmployeePromoteDetails because its check runs first and
            // breaks out.
            id = R.id.mRvEmployeePromoteDetails;
            RecyclerView mRvEmployeePromoteDetails = ViewBindings.findChildViewById(rootView, id);
            if (mRvEmployeePromoteDetails == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            id = R.id.mTvNotApplyWithdraw;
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

            // This runs only after all six child checks pass. A root that is not a
            // LinearLayoutCompat then throws a ClassCastException here instead of the missing-view
            // error.
            LinearLayoutCompat main = (LinearLayoutCompat) rootView;

            return new ActivityEmployeePromoteDetailsBinding((LinearLayoutCompat) rootView,
                    mRvEmployeePromoteDetails, mTitleBar, mTvNotApplyWithdraw, mTvPendingSettlementHint,
                    mTvTotalCommission, mTvTotalCommissionHint, main);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
