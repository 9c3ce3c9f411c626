/*
 * Binds the views of the activity_integral_statistics_filtration layout to typed final fields, so
 * callers reach them without their own id lookups. A caller either uses one of the inflate
 * methods, which inflate the layout and pass the root to bind, or calls bind on a root it already
 * holds. bind looks up each required child id in a fixed order and builds the object only once all
 * eight are found. The first absent id makes it throw a NullPointerException naming that id.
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

public final class ActivityIntegralStatisticsFiltrationBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind sets this and main to the same
     * object.
     */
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
    public final RecyclerView mRvStatisticalPeriod;

    @NonNull
    public final TitleBar mTitleBar;

    @NonNull
    public final ShapeTextView mTvStatisticalPeriodEndTime;

    @NonNull
    public final ShapeTextView mTvStatisticalPeriodStartTime;

    /**
     * Same object as rootView, exposed publicly; both come from the one cast of the root view in
     * bind.
     */
    @NonNull
    public final RelativeLayout main;

    /**
     * Private, so instances are built only through bind, after every view has been found non-null.
     */
    private ActivityIntegralStatisticsFiltrationBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeTextView mBtnReset, @NonNull ShapeTextView mBtnSave,
            @NonNull LinearLayoutCompat mLlBottomBody,
            @NonNull ShapeLinearLayout mLlStatisticalPeriodTimeBody,
            @NonNull RecyclerView mRvStatisticalPeriod, @NonNull TitleBar mTitleBar,
            @NonNull ShapeTextView mTvStatisticalPeriodEndTime,
            @NonNull ShapeTextView mTvStatisticalPeriodStartTime,
            @NonNull RelativeLayout main) {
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
    public static ActivityIntegralStatisticsFiltrationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralStatisticsFiltrationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; a given parent only supplies layout
        // params for root. Attaching is done by hand below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_integral_statistics_filtration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralStatisticsFiltrationBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that when a break leaves the labeled block it
        // still names the view that was not found.
        int id;
        // A lookup returning null breaks out of this block to the throw below; reaching the return
        // means all eight views exist. Example: if mBtnReset and mBtnSave are found but
        // mLlBottomBody is not, id is R.id.mLlBottomBody at the break, and the later ids are never
        // checked.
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

            // The layout's root must be a RelativeLayout, otherwise this cast throws
            // ClassCastException.
            RelativeLayout main = (RelativeLayout) rootView;

            return new ActivityIntegralStatisticsFiltrationBinding((RelativeLayout) rootView, mBtnReset,
                    mBtnSave, mLlBottomBody, mLlStatisticalPeriodTimeBody, mRvStatisticalPeriod,
                    mTitleBar, mTvStatisticalPeriodEndTime, mTvStatisticalPeriodStartTime, main);
        }
        // getResourceName gives the full package:type/entry name, so the message shows a readable
        // name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
