/*
 * Binds the activity_body_fat_data layout, which holds two ShapeButtons, an image, the app's
 * ArcProgressBar, a RecyclerView and a text view under a LinearLayoutCompat root. inflate creates
 * the tree, optionally adds it to a parent, then calls bind. bind resolves the six children by ID
 * in declaration order and constructs the object only when every one is found. Any absent child
 * ends the call with a NullPointerException naming that ID, so no partly filled binding exists.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityBodyFatDataBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * Like every public view field, set once in the constructor from a lookup that bind has
     * confirmed non-null.
     */
    @androidx.annotation.NonNull
    public final com.hjq.shape.view.ShapeButton mBtnFatChart;

    @androidx.annotation.NonNull
    public final com.hjq.shape.view.ShapeButton mBtnFatMeasure;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIvFatTopIocn;

    /**
     * Declared with the app's own ArcProgressBar class, so the layout's view with this ID must be
     * that class or bind fails with a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.example.administrator.yiqilianyogaapplication.widget.ArcProgressBar mPbFatTopProgress;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mRvFat;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvFatTopHint;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat main;

    /**
     * Private: instances come only from bind; the constructor just stores references and checks
     * nothing.
     */
    private ActivityBodyFatDataBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                    @androidx.annotation.NonNull com.hjq.shape.view.ShapeButton mBtnFatChart,
                    @androidx.annotation.NonNull com.hjq.shape.view.ShapeButton mBtnFatMeasure,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView mIvFatTopIocn,
                    @androidx.annotation.NonNull com.example.administrator.yiqilianyogaapplication.widget.ArcProgressBar mPbFatTopProgress,
                    @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView mRvFat,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvFatTopHint,
                    @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat main) {
        this.rootView = rootView;
        this.mBtnFatChart = mBtnFatChart;
        this.mBtnFatMeasure = mBtnFatMeasure;
        this.mIvFatTopIocn = mIvFatTopIocn;
        this.mPbFatTopProgress = mPbFatTopProgress;
        this.mRvFat = mRvFat;
        this.mTvFatTopHint = mTvFatTopHint;
        this.main = main;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so nothing is attached and the root gets no parent-derived layout params.
     */
    @androidx.annotation.NonNull
    public static ActivityBodyFatDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityBodyFatDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when the caller asked for attaching, so inflate returns the
        // new root rather than parent.
        View root = inflater.inflate(R.layout.activity_body_fat_data, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the view is added before
            // bind runs, so a bind failure leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityBodyFatDataBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order matters only for the error: with mBtnFatChart and mRvFat both absent,
            // the message names mBtnFatChart.
            id = R.id.mBtnFatChart;
            com.hjq.shape.view.ShapeButton mBtnFatChart = ViewBindings.findChildViewById(rootView, id);
            if (mBtnFatChart == null) {
                break missingId;
            }

            id = R.id.mBtnFatMeasure;
            com.hjq.shape.view.ShapeButton mBtnFatMeasure = ViewBindings.findChildViewById(rootView, id);
            if (mBtnFatMeasure == null) {
                break missingId;
            }

            id = R.id.mIvFatTopIocn;
            androidx.appcompat.widget.AppCompatImageView mIvFatTopIocn = ViewBindings.findChildViewById(rootView, id);
            if (mIvFatTopIocn == null) {
                break missingId;
            }

            id = R.id.mPbFatTopProgress;
            com.example.administrator.yiqilianyogaapplication.widget.ArcProgressBar mPbFatTopProgress = ViewBindings.findChildViewById(rootView, id);
            if (mPbFatTopProgress == null) {
                break missingId;
            }

            id = R.id.mRvFat;
            androidx.recyclerview.widget.RecyclerView mRvFat = ViewBindings.findChildViewById(rootView, id);
            if (mRvFat == null) {
                break missingId;
            }

            id = R.id.mTvFatTopHint;
            androidx.appcompat.widget.AppCompatTextView mTvFatTopHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvFatTopHint == null) {
                break missingId;
            }

            // main is the root itself, cast rather than searched for, so a top element that is not
            // a LinearLayoutCompat throws a ClassCastException.
            androidx.appcompat.widget.LinearLayoutCompat main = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

            return new ActivityBodyFatDataBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
                    mBtnFatChart, mBtnFatMeasure, mIvFatTopIocn, mPbFatTopProgress, mRvFat,
                    mTvFatTopHint, main);
        }
        // Only reached through a break; id is the lookup that returned null, resolved here to its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
