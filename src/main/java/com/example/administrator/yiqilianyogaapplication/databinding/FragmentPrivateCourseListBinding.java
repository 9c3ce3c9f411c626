/*
 * Gives typed access to the fragment_private_course_list layout: a FrameLayout root holding a
 * SmartRefreshLayout, a RecyclerView and a StatusLayout. The inflate overloads create the tree and
 * delegate to bind. bind resolves the three children by ID in declaration order and returns a
 * binding only when all are present. Otherwise it throws an exception carrying the resource name
 * of the first absent view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPrivateCourseListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout mRefresh;

    @NonNull
    public final RecyclerView mRvPrivateCourse;

    @NonNull
    public final StatusLayout mStatusLayout;

    private FragmentPrivateCourseListBinding(@NonNull FrameLayout rootView,
            @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvPrivateCourse,
            @NonNull StatusLayout mStatusLayout) {
        this.rootView = rootView;
        this.mRefresh = mRefresh;
        this.mRvPrivateCourse = mRvPrivateCourse;
        this.mStatusLayout = mStatusLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivateCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivateCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root for bind; attaching, if
        // requested, is done by addView. A null parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_private_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivateCourseListBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and leaves id at the failed lookup. Example:
        // if mStatusLayout is missing, mRefresh and mRvPrivateCourse are found first, and the
        // error names R.id.mStatusLayout.
        missingId: {
            id = R.id.mRefresh;
            SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mRefresh == null) {
                break missingId;
            }

            id = R.id.mRvPrivateCourse;
            RecyclerView mRvPrivateCourse = ViewBindings.findChildViewById(rootView, id);
            if (mRvPrivateCourse == null) {
                break missingId;
            }

            id = R.id.mStatusLayout;
            StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStatusLayout == null) {
                break missingId;
            }

            // Casting the root is the final step; a root other than a FrameLayout throws
            // ClassCastException here.
            return new FragmentPrivateCourseListBinding((FrameLayout) rootView, mRefresh,
                    mRvPrivateCourse, mStatusLayout);
        }
        // The ID is turned into its package:type/entry name so the message is readable; an ID
        // unknown to these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
