/*
 * Gives typed access to the fragment_small_course_list layout: a FrameLayout root holding a
 * SmartRefreshLayout, a RecyclerView and a StatusLayout. Both inflate overloads hand the new tree
 * to bind. bind checks the three children by ID in order and builds the binding through the
 * private constructor. If a child is missing, it throws an exception naming the first unfound ID.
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

public final class FragmentSmallCourseListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout mRefresh;

    @NonNull
    public final RecyclerView mRvSmallCourse;

    @NonNull
    public final StatusLayout mStatusLayout;

    private FragmentSmallCourseListBinding(@NonNull FrameLayout rootView,
            @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvSmallCourse,
            @NonNull StatusLayout mStatusLayout) {
        this.rootView = rootView;
        this.mRefresh = mRefresh;
        this.mRvSmallCourse = mRvSmallCourse;
        this.mStatusLayout = mStatusLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmallCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmallCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself for bind. Attaching is
        // left to addView, which throws NullPointerException if attachToParent is true but parent
        // is null.
        View root = inflater.inflate(R.layout.fragment_small_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmallCourseListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so a break reports the right view. Example: if
        // mStatusLayout is missing, mRefresh and mRvSmallCourse pass first and the exception names
        // R.id.mStatusLayout.
        missingId: {
            id = R.id.mRefresh;
            SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mRefresh == null) {
                break missingId;
            }

            id = R.id.mRvSmallCourse;
            RecyclerView mRvSmallCourse = ViewBindings.findChildViewById(rootView, id);
            if (mRvSmallCourse == null) {
                break missingId;
            }

            id = R.id.mStatusLayout;
            StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStatusLayout == null) {
                break missingId;
            }

            // Only after all lookups succeed is the root cast to FrameLayout; any other root type
            // throws ClassCastException here.
            return new FragmentSmallCourseListBinding((FrameLayout) rootView, mRefresh,
                    mRvSmallCourse, mStatusLayout);
        }
        // The message carries the package:type/entry resource name of the failed ID; an ID these
        // resources lack throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
