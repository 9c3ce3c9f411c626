/*
 * Exposes the activity_batch_course_sign_in layout's ViewPager2 and DslTabLayout, plus its
 * LinearLayoutCompat root, as final fields. The inflate overloads create the views and delegate to
 * bind, which requires both children and throws a NullPointerException naming the first missing
 * one, checking mFragmentContainer before mTab.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityBatchCourseSignInBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * Same object as rootView; bind supplies the cast root for both.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat main;

    @androidx.annotation.NonNull
    public final ViewPager2 mFragmentContainer;

    @androidx.annotation.NonNull
    public final DslTabLayout mTab;

    private ActivityBatchCourseSignInBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                    @androidx.annotation.NonNull ViewPager2 mFragmentContainer,
                    @androidx.annotation.NonNull DslTabLayout mTab,
                    @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat main) {
        this.rootView = rootView;
        this.mFragmentContainer = mFragmentContainer;
        this.mTab = mTab;
        this.main = main;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityBatchCourseSignInBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityBatchCourseSignInBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root while parent still informs its
        // layout params; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_batch_course_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityBatchCourseSignInBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mFragmentContainer;
            ViewPager2 mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (mFragmentContainer == null) {
                break missingId;
            }

            id = R.id.mTab;
            DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
            if (mTab == null) {
                break missingId;
            }

            // The cast expects a LinearLayoutCompat at the top of the layout and throws a
            // ClassCastException otherwise.
            androidx.appcompat.widget.LinearLayoutCompat main = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

            return new ActivityBatchCourseSignInBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
                    mFragmentContainer, mTab, main);
        }
        // Reached only after a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
