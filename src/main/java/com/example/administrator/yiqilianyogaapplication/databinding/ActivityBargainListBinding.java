/*
 * Gives typed access to the activity_bargain_list layout: a SmartRefreshLayout, a RecyclerView and
 * the app's StatusLayout under a LinearLayoutCompat root. inflate builds the tree and bind
 * resolves the three children by ID in the order mRefresh, mRvBargain, mStatusLayout, throwing a
 * NullPointerException that names the first absent one. On success the private constructor stores
 * them in final fields.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityBargainListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * Alias of rootView; both hold the one view that bind casts.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat main;

    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefresh;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mRvBargain;

    @androidx.annotation.NonNull
    public final com.example.administrator.yiqilianyogaapplication.widget.StatusLayout mStatusLayout;

    /**
     * Reached only through bind, so every argument has already been checked for null.
     */
    private ActivityBargainListBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                    @androidx.annotation.NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout mRefresh,
                    @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView mRvBargain,
                    @androidx.annotation.NonNull com.example.administrator.yiqilianyogaapplication.widget.StatusLayout mStatusLayout,
                    @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat main) {
        this.rootView = rootView;
        this.mRefresh = mRefresh;
        this.mRvBargain = mRvBargain;
        this.mStatusLayout = mStatusLayout;
        this.main = main;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityBargainListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityBargainListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so this call returns the inflated root, not parent; a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bargain_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityBargainListBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // If both mRefresh and mRvBargain are missing, the error names mRefresh, because it is
            // looked up first.
            id = R.id.mRefresh;
            com.scwang.smart.refresh.layout.SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mRefresh == null) {
                break missingId;
            }

            id = R.id.mRvBargain;
            androidx.recyclerview.widget.RecyclerView mRvBargain = ViewBindings.findChildViewById(rootView, id);
            if (mRvBargain == null) {
                break missingId;
            }

            id = R.id.mStatusLayout;
            com.example.administrator.yiqilianyogaapplication.widget.StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStatusLayout == null) {
                break missingId;
            }

            // The root itself is not searched for; a top element other than LinearLayoutCompat
            // fails this cast with a ClassCastException.
            androidx.appcompat.widget.LinearLayoutCompat main = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

            return new ActivityBargainListBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, mRefresh, mRvBargain,
                    mStatusLayout, main);
        }
        // id still holds the failed lookup's ID here; getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
