/*
 * Gives typed access to the fragment_processed layout: its FrameLayout root plus a
 * SmartRefreshLayout, a RecyclerView and a StatusLayout. Inflating either way ends in bind. bind
 * searches for the three children by ID in a fixed order and constructs the binding only if none
 * is missing. Otherwise it throws naming the first ID that lookup failed on.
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

public final class FragmentProcessedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout mRefresh;

    @NonNull
    public final RecyclerView mRvProcessed;

    @NonNull
    public final StatusLayout mStatusLayout;

    private FragmentProcessedBinding(@NonNull FrameLayout rootView,
            @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvProcessed,
            @NonNull StatusLayout mStatusLayout) {
        this.rootView = rootView;
        this.mRefresh = mRefresh;
        this.mRvProcessed = mRvProcessed;
        this.mStatusLayout = mStatusLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProcessedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProcessedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag passed to the inflater is false so bind receives the layout's root rather than
        // the parent. addView attaches it afterwards on request and throws NullPointerException
        // for a null parent.
        View root = inflater.inflate(R.layout.fragment_processed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProcessedBinding bind(@NonNull View rootView) {
        int id;
        // A null result at any step breaks here with id naming that view. Example: with
        // mRvProcessed absent, mRefresh is found, the break leaves id at R.id.mRvProcessed, and
        // the exception reports it.
        missingId: {
            id = R.id.mRefresh;
            SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mRefresh == null) {
                break missingId;
            }

            id = R.id.mRvProcessed;
            RecyclerView mRvProcessed = ViewBindings.findChildViewById(rootView, id);
            if (mRvProcessed == null) {
                break missingId;
            }

            id = R.id.mStatusLayout;
            StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStatusLayout == null) {
                break missingId;
            }

            // The root is cast only after all three children are found; a non-FrameLayout root
            // throws ClassCastException at this point.
            return new FragmentProcessedBinding((FrameLayout) rootView, mRefresh, mRvProcessed,
                    mStatusLayout);
        }
        // getResourceName gives the readable name of the failed ID; an ID these resources lack
        // would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
