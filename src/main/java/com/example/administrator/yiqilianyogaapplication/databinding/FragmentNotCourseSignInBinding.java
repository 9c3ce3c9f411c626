/*
 * Gives typed access to the fragment_not_course_sign_in layout: a RelativeLayout root, two
 * ShapeTextView views, a LinearLayoutCompat, a RecyclerView and a StatusLayout. The inflate
 * overloads build the tree and pass its root to bind. bind finds the five children by ID in field
 * order and builds the binding through the private constructor. If a child is missing, it throws
 * an exception naming the first ID it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentNotCourseSignInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeTextView mBtnSave;

    @NonNull
    public final ShapeTextView mBtnSelect;

    @NonNull
    public final LinearLayoutCompat mLlBottomBody;

    @NonNull
    public final RecyclerView mRvCoachSchedule;

    @NonNull
    public final StatusLayout mStatusLayout;

    /**
     * Reachable only from bind, which guarantees every argument is non-null before calling it.
     */
    private FragmentNotCourseSignInBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeTextView mBtnSave, @NonNull ShapeTextView mBtnSelect,
            @NonNull LinearLayoutCompat mLlBottomBody, @NonNull RecyclerView mRvCoachSchedule,
            @NonNull StatusLayout mStatusLayout) {
        this.rootView = rootView;
        this.mBtnSave = mBtnSave;
        this.mBtnSelect = mBtnSelect;
        this.mLlBottomBody = mLlBottomBody;
        this.mRvCoachSchedule = mRvCoachSchedule;
        this.mStatusLayout = mStatusLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotCourseSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotCourseSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind needs. When
        // attaching is requested, addView below does it.
        View root = inflater.inflate(R.layout.fragment_not_course_sign_in, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before any
            // lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotCourseSignInBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to that lookup. Example: a
        // missing mLlBottomBody leaves id at R.id.mLlBottomBody after mBtnSave and mBtnSelect were
        // found, and the message below names it.
        missingId: {
            id = R.id.mBtnSave;
            ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (mBtnSave == null) {
                break missingId;
            }

            id = R.id.mBtnSelect;
            ShapeTextView mBtnSelect = ViewBindings.findChildViewById(rootView, id);
            if (mBtnSelect == null) {
                break missingId;
            }

            id = R.id.mLlBottomBody;
            LinearLayoutCompat mLlBottomBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlBottomBody == null) {
                break missingId;
            }

            id = R.id.mRvCoachSchedule;
            RecyclerView mRvCoachSchedule = ViewBindings.findChildViewById(rootView, id);
            if (mRvCoachSchedule == null) {
                break missingId;
            }

            id = R.id.mStatusLayout;
            StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStatusLayout == null) {
                break missingId;
            }

            return new FragmentNotCourseSignInBinding((RelativeLayout) rootView, mBtnSave,
                    mBtnSelect, mLlBottomBody, mRvCoachSchedule, mStatusLayout);
        }
        // Converts the numeric ID to its full resource name for the message. An ID these resources
        // do not know would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
