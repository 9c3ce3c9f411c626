/*
 * Gives typed access to the fragment_pending layout: its FrameLayout root, a SmartRefreshLayout, a
 * RecyclerView and a StatusLayout. Both inflate overloads end in bind. bind looks up the three
 * children by ID in order and either returns a complete binding or throws an exception naming the
 * first missing ID.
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

public final class FragmentPendingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout mRefresh;

    @NonNull
    public final RecyclerView mRvPending;

    @NonNull
    public final StatusLayout mStatusLayout;

    private FragmentPendingBinding(@NonNull FrameLayout rootView,
            @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvPending,
            @NonNull StatusLayout mStatusLayout) {
        this.rootView = rootView;
        this.mRefresh = mRefresh;
        this.mRvPending = mRvPending;
        this.mStatusLayout = mStatusLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false flag leave the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout's root, with the parent, if any, only
        // supplying layout params. addView below attaches it on request and throws
        // NullPointerException if the parent is null.
        View root = inflater.inflate(R.layout.fragment_pending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPendingBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so a break leaves it pointing at the missing
        // view. Example: a layout without mRvPending passes the mRefresh check and reports
        // R.id.mRvPending.
        missingId: {
            id = R.id.mRefresh;
            SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mRefresh == null) {
                break missingId;
            }

            id = R.id.mRvPending;
            RecyclerView mRvPending = ViewBindings.findChildViewById(rootView, id);
            if (mRvPending == null) {
                break missingId;
            }

            id = R.id.mStatusLayout;
            StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStatusLayout == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after the three lookups succeed, and it throws
            // ClassCastException for a root of another type.
            return new FragmentPendingBinding((FrameLayout) rootView, mRefresh, mRvPending,
                    mStatusLayout);
        }
        // The message uses the resource name from getResourceName, not the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
