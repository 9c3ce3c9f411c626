/*
 * Binds the views of the activity_authentication_message layout to typed fields so an activity can
 * reach them without its own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by ID, checks it is present and hands them all to
 * the private constructor, and the resulting object holds only final references. A missing child
 * stops bind with a NullPointerException that names the first absent ID in lookup order, so a
 * caller gets either a complete binding or none at all.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityAuthenticationMessageBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot; it is the same object as main, since
     * bind casts rootView and passes it for both.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * Public alias of rootView; bind passes the one cast view into both constructor slots.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat main;

    /**
     * Each public view field is non-null once the object exists, because bind throws before
     * construction if any lookup comes back null.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mRvAuthentication;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvAuthenticationBalance;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvAuthenticationUsed;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvBalanceHint;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvMarginHint;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvTodayData;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvUsedHint;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvWeekData;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvYesterdayData;

    /**
     * Private so instances come only from bind, which has already checked every argument; the
     * parameter order differs from the field order, with main last.
     */
    private ActivityAuthenticationMessageBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                    @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideline,
                    @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView mRvAuthentication,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvAuthenticationBalance,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvAuthenticationUsed,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvBalanceHint,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvMarginHint,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvTodayData,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvUsedHint,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvWeekData,
                    @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView mTvYesterdayData,
                    @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat main) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.mRvAuthentication = mRvAuthentication;
        this.mTvAuthenticationBalance = mTvAuthenticationBalance;
        this.mTvAuthenticationUsed = mTvAuthenticationUsed;
        this.mTvBalanceHint = mTvBalanceHint;
        this.mTvMarginHint = mTvMarginHint;
        this.mTvTodayData = mTvTodayData;
        this.mTvUsedHint = mTvUsedHint;
        this.mTvWeekData = mTvWeekData;
        this.mTvYesterdayData = mTvYesterdayData;
        this.main = main;
    }

    /**
     * Returns the LinearLayoutCompat type rather than a plain View, so callers need no cast to use
     * the root.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build layout params for the root
     * view, and nothing is attached.
     */
    @androidx.annotation.NonNull
    public static ActivityAuthenticationMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityAuthenticationMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, so it
        // returns the inflated root instead of parent while still using parent for layout params;
        // the adding happens in the next step.
        View root = inflater.inflate(R.layout.activity_authentication_message, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing the exception comes after
        // root has already been added to parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityAuthenticationMessageBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it is the ID that came back null,
        // which the error message reports.
        int id;
        // Labeled block: a failed lookup breaks out to the throw below, while full success returns
        // from inside, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in this fixed order, and only the first missing view is reported; for
            // example, with mTvUsedHint and mTvWeekData both absent, the message ends with
            // id/mTvUsedHint.
            id = R.id.guideline;
            // findChildViewById returns null rather than throwing when no view under rootView has
            // this ID; the result is assigned to the declared type, so a view of another class
            // with this ID fails with a ClassCastException.
            androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.mRvAuthentication;
            androidx.recyclerview.widget.RecyclerView mRvAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (mRvAuthentication == null) {
                break missingId;
            }

            id = R.id.mTvAuthenticationBalance;
            androidx.appcompat.widget.AppCompatTextView mTvAuthenticationBalance = ViewBindings.findChildViewById(rootView, id);
            if (mTvAuthenticationBalance == null) {
                break missingId;
            }

            id = R.id.mTvAuthenticationUsed;
            androidx.appcompat.widget.AppCompatTextView mTvAuthenticationUsed = ViewBindings.findChildViewById(rootView, id);
            if (mTvAuthenticationUsed == null) {
                break missingId;
            }

            id = R.id.mTvBalanceHint;
            androidx.appcompat.widget.AppCompatTextView mTvBalanceHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvBalanceHint == null) {
                break missingId;
            }

            id = R.id.mTvMarginHint;
            androidx.appcompat.widget.AppCompatTextView mTvMarginHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvMarginHint == null) {
                break missingId;
            }

            id = R.id.mTvTodayData;
            androidx.appcompat.widget.AppCompatTextView mTvTodayData = ViewBindings.findChildViewById(rootView, id);
            if (mTvTodayData == null) {
                break missingId;
            }

            id = R.id.mTvUsedHint;
            androidx.appcompat.widget.AppCompatTextView mTvUsedHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvUsedHint == null) {
                break missingId;
            }

            id = R.id.mTvWeekData;
            androidx.appcompat.widget.AppCompatTextView mTvWeekData = ViewBindings.findChildViewById(rootView, id);
            if (mTvWeekData == null) {
                break missingId;
            }

            id = R.id.mTvYesterdayData;
            androidx.appcompat.widget.AppCompatTextView mTvYesterdayData = ViewBindings.findChildViewById(rootView, id);
            if (mTvYesterdayData == null) {
                break missingId;
            }

            // The root is not looked up but cast, which assumes the layout's top element is a
            // LinearLayoutCompat; any other type throws a ClassCastException here.
            androidx.appcompat.widget.LinearLayoutCompat main = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

            // Passes the same cast root twice, as rootView and as main, so getRoot() and main
            // refer to one object.
            return new ActivityAuthenticationMessageBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, guideline, mRvAuthentication,
                    mTvAuthenticationBalance, mTvAuthenticationUsed, mTvBalanceHint, mTvMarginHint,
                    mTvTodayData, mTvUsedHint, mTvWeekData, mTvYesterdayData, main);
        }
        // getResourceName gives the package:type/entry form of the ID, so the message names the
        // view as declared instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null and never builds a partial binding; a layout lacking a required
        // view ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
