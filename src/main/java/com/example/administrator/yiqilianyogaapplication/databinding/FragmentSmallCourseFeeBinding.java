/*
 * Gives typed access to the fragment_small_course_fee layout: its FrameLayout root, a
 * SmartRefreshLayout, a RecyclerView and a StatusLayout. The inflate overloads produce the tree
 * and pass its root to bind. bind looks up the three children by ID one after another. Either
 * every lookup succeeds and a binding is returned, or bind throws an exception naming the first
 * missing ID.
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

public final class FragmentSmallCourseFeeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout mRefresh;

    @NonNull
    public final RecyclerView mRvSmallCourse;

    @NonNull
    public final StatusLayout mStatusLayout;

    private FragmentSmallCourseFeeBinding(@NonNull FrameLayout rootView,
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
    public static FragmentSmallCourseFeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no parent layout params and remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmallCourseFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root that bind expects. When
        // attachToParent is true, addView attaches it, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_small_course_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmallCourseFeeBinding bind(@NonNull View rootView) {
        int id;
        // The return inside this block is reached only when all three lookups are non-null.
        // Example: a layout without mRvSmallCourse finds mRefresh, then breaks with id set to
        // R.id.mRvSmallCourse, which the message reports.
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

            // The root cast happens last; a root that is not a FrameLayout fails here with
            // ClassCastException.
            return new FragmentSmallCourseFeeBinding((FrameLayout) rootView, mRefresh,
                    mRvSmallCourse, mStatusLayout);
        }
        // Resolves the failing ID to its full resource name for the message; an ID unknown to
        // these resources makes this throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
