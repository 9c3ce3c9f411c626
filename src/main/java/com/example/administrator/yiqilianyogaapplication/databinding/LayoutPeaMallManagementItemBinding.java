/*
 * Holds the views of one row from layout_pea_mall_management_item: two SwitchButton toggles,
 * mSwbRecommend and mSwbVenueMall, and a venue-name text view. inflate creates the row and passes
 * it to bind, which finds the three children in that order and throws on the first one missing.
 * The root is a LinearLayoutCompat.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;

/**
 * 提供一种绑定layout_pea_mall_management_item.xml 布局的方法
 */
public final class LayoutPeaMallManagementItemBinding implements ViewBinding {
    // R.layout.layout_pea_mall_management_item 布局对象
    public final SwitchButton mSwbRecommend;

    // R.layout.layout_pea_mall_management_item 布局对象
    public final SwitchButton mSwbVenueMall;

    // R.layout.layout_pea_mall_management_item 布局对象
    public final AppCompatTextView mTvVenueName;

    // R.layout.layout_pea_mall_management_item 布局对象
    private final LinearLayoutCompat rootView;

    /**
     * Only bind constructs this, with all three views checked as non-null.
     */
    private LayoutPeaMallManagementItemBinding(final LinearLayoutCompat rootView, final SwitchButton mSwbRecommend, final SwitchButton mSwbVenueMall, final AppCompatTextView mTvVenueName) {
        this.rootView = rootView;
        this.mSwbRecommend = mSwbRecommend;
        this.mSwbVenueMall = mSwbVenueMall;
        this.mTvVenueName = mTvVenueName;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static LayoutPeaMallManagementItemBinding inflate(final LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static LayoutPeaMallManagementItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the row rather than the parent,
        // which bind could not use.
        final View view = inflater.inflate(R.layout.layout_pea_mall_management_item, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Both switches share the SwitchButton type but have separate ids, so each is found
     * independently; if mSwbVenueMall is missing, id is R.id.mSwbVenueMall when the block exits
     * and mTvVenueName is not searched.
     */
    public static LayoutPeaMallManagementItemBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.mSwbRecommend;
            final SwitchButton mSwbRecommend = ViewBindings.findChildViewById(rootView, id);
            if (mSwbRecommend != null) {
                id = R.id.mSwbVenueMall;
                final SwitchButton mSwbVenueMall = ViewBindings.findChildViewById(rootView, id);
                if (mSwbVenueMall != null) {
                    id = R.id.mTvVenueName;
                    final AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
                    if (mTvVenueName != null) {
                        // Throws ClassCastException if the root view is not a LinearLayoutCompat.
                        return new LayoutPeaMallManagementItemBinding((LinearLayoutCompat) rootView, mSwbRecommend, mSwbVenueMall, mTvVenueName);
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
