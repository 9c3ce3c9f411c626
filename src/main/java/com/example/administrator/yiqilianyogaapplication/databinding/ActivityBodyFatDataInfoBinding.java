/*
 * Holds typed references to the activity_body_fat_data_info layout: a RelativeLayout root with a
 * TitleBar, a ShapeButton, two AppCompatRadioButtons, a RadioGroup and two text views. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up seven children by ID one
 * after another and stops at the first absent one with a NullPointerException naming it. Otherwise
 * it builds the binding through the private constructor, and getRoot returns the root typed as
 * RelativeLayout.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityBodyFatDataInfoBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Public alias of rootView; bind hands the same cast root to both.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout main;

    @androidx.annotation.NonNull
    public final com.hjq.shape.view.ShapeButton mBtnStartMeasure;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton mCkMan;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton mCkWoman;

    /**
     * The radio buttons and this group are bound as separate fields, and bind checks each, so all
     * three must carry their IDs in the layout.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup mRgSexGroup;

    @androidx.annotation.NonNull
    public final com.hjq.bar.TitleBar mTitleBar;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvInfoBirthday;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvInfoHeight;

    /**
     * Arguments arrive already checked by bind; nothing here validates them.
     */
    private ActivityBodyFatDataInfoBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
                    @androidx.annotation.NonNull com.hjq.shape.view.ShapeButton mBtnStartMeasure,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatRadioButton mCkMan,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatRadioButton mCkWoman,
                    @androidx.annotation.NonNull android.widget.RadioGroup mRgSexGroup,
                    @androidx.annotation.NonNull com.hjq.bar.TitleBar mTitleBar,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvInfoBirthday,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvInfoHeight,
                    @androidx.annotation.NonNull android.widget.RelativeLayout main) {
        this.rootView = rootView;
        this.mBtnStartMeasure = mBtnStartMeasure;
        this.mCkMan = mCkMan;
        this.mCkWoman = mCkWoman;
        this.mRgSexGroup = mRgSexGroup;
        this.mTitleBar = mTitleBar;
        this.mTvInfoBirthday = mTvInfoBirthday;
        this.mTvInfoHeight = mTvInfoHeight;
        this.main = main;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is not attached and gets no parent-derived layout params.
     */
    @androidx.annotation.NonNull
    public static ActivityBodyFatDataInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityBodyFatDataInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root; parent, if given, only shapes its
        // layout params until the addView below.
        View root = inflater.inflate(R.layout.activity_body_fat_data_info, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityBodyFatDataInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // First in the fixed lookup order; when several views are absent, the one checked
            // earliest is the one reported.
            id = R.id.mBtnStartMeasure;
            com.hjq.shape.view.ShapeButton mBtnStartMeasure = ViewBindings.findChildViewById(rootView, id);
            if (mBtnStartMeasure == null) {
                break missingId;
            }

            id = R.id.mCkMan;
            androidx.appcompat.widget.AppCompatRadioButton mCkMan = ViewBindings.findChildViewById(rootView, id);
            if (mCkMan == null) {
                break missingId;
            }

            id = R.id.mCkWoman;
            androidx.appcompat.widget.AppCompatRadioButton mCkWoman = ViewBindings.findChildViewById(rootView, id);
            if (mCkWoman == null) {
                break missingId;
            }

            // Typed as RadioGroup, so the view with this ID must be a RadioGroup or a subclass, or
            // the assignment throws a ClassCastException.
            id = R.id.mRgSexGroup;
            android.widget.RadioGroup mRgSexGroup = ViewBindings.findChildViewById(rootView, id);
            if (mRgSexGroup == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            com.hjq.bar.TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            id = R.id.mTvInfoBirthday;
            androidx.appcompat.widget.AppCompatTextView mTvInfoBirthday = ViewBindings.findChildViewById(rootView, id);
            if (mTvInfoBirthday == null) {
                break missingId;
            }

            id = R.id.mTvInfoHeight;
            androidx.appcompat.widget.AppCompatTextView mTvInfoHeight = ViewBindings.findChildViewById(rootView, id);
            if (mTvInfoHeight == null) {
                break missingId;
            }

            // Cast rather than looked up: the layout's top element has to be a RelativeLayout, or
            // this throws a ClassCastException.
            android.widget.RelativeLayout main = (android.widget.RelativeLayout) rootView;

            return new ActivityBodyFatDataInfoBinding((android.widget.RelativeLayout) rootView, mBtnStartMeasure,
                    mCkMan, mCkWoman, mRgSexGroup, mTitleBar, mTvInfoBirthday, mTvInfoHeight,
                    main);
        }
        // Example: if only mTvInfoHeight is absent, the six earlier lookups pass, id is left as
        // R.id.mTvInfoHeight, and the message ends with id/mTvInfoHeight.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
