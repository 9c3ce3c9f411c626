/*
 * Maps the activity_body_fat_measure layout onto final fields: the app's FatMeasureView, a refresh
 * image, a TitleBar, an AppCompatTextView and a ShapeTextView beneath a RelativeLayout root.
 * inflate creates and optionally attaches the tree, then bind looks up the five children in order.
 * bind either builds the binding or throws a NullPointerException naming the first missing ID.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityBodyFatMeasureBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Same object as rootView; both come from the one cast in bind.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout main;

    /**
     * Must be the app's FatMeasureView in the layout; a view of another class under this ID makes
     * bind throw a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.example.administrator.yiqilianyogaapplication.widget.FatMeasureView mFatMeasure;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIvFatMeasureRefresh;

    @androidx.annotation.NonNull
    public final com.hjq.bar.TitleBar mTitleBar;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvFatHint;

    @androidx.annotation.NonNull
    public final com.hjq.shape.view.ShapeTextView mTvHintText;

    /**
     * Only bind calls this, after confirming every view is present; the parameter order puts main
     * last.
     */
    private ActivityBodyFatMeasureBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
                    @androidx.annotation.NonNull com.example.administrator.yiqilianyogaapplication.widget.FatMeasureView mFatMeasure,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView mIvFatMeasureRefresh,
                    @androidx.annotation.NonNull com.hjq.bar.TitleBar mTitleBar,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvFatHint,
                    @androidx.annotation.NonNull com.hjq.shape.view.ShapeTextView mTvHintText,
                    @androidx.annotation.NonNull android.widget.RelativeLayout main) {
        this.rootView = rootView;
        this.mFatMeasure = mFatMeasure;
        this.mIvFatMeasureRefresh = mIvFatMeasureRefresh;
        this.mTitleBar = mTitleBar;
        this.mTvFatHint = mTvFatHint;
        this.mTvHintText = mTvHintText;
        this.main = main;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityBodyFatMeasureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityBodyFatMeasureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the return value is the root; attaching, if asked for,
        // follows.
        View root = inflater.inflate(R.layout.activity_body_fat_measure, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityBodyFatMeasureBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order sets which ID the error names: with mFatMeasure and mTvHintText both
            // absent, it reports mFatMeasure.
            id = R.id.mFatMeasure;
            com.example.administrator.yiqilianyogaapplication.widget.FatMeasureView mFatMeasure = ViewBindings.findChildViewById(rootView, id);
            if (mFatMeasure == null) {
                break missingId;
            }

            id = R.id.mIvFatMeasureRefresh;
            androidx.appcompat.widget.AppCompatImageView mIvFatMeasureRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mIvFatMeasureRefresh == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            com.hjq.bar.TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            id = R.id.mTvFatHint;
            androidx.appcompat.widget.AppCompatTextView mTvFatHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvFatHint == null) {
                break missingId;
            }

            // mTvHintText is a ShapeTextView while mTvFatHint above is an AppCompatTextView; each
            // ID must hold a view of the matching class.
            id = R.id.mTvHintText;
            com.hjq.shape.view.ShapeTextView mTvHintText = ViewBindings.findChildViewById(rootView, id);
            if (mTvHintText == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; any other type throws a ClassCastException.
            android.widget.RelativeLayout main = (android.widget.RelativeLayout) rootView;

            return new ActivityBodyFatMeasureBinding((android.widget.RelativeLayout) rootView, mFatMeasure,
                    mIvFatMeasureRefresh, mTitleBar, mTvFatHint, mTvHintText, main);
        }
        // id is the failed lookup; getResourceName turns it into a readable package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
