/*
 * Wraps the change-record header layout so callers reach its image view and five text views
 * through typed final fields. Both inflate overloads load the layout and pass the root to bind.
 * bind can also be called directly on a view inflated elsewhere. bind finds every child by id in a
 * fixed order, and only after all are found does it call the private constructor. If a child is
 * missing, bind stops at the first absent id and throws an exception that names that resource, so
 * a built instance never holds a null field.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutCardChangeRecordHeaderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mIvUnfold;

    @NonNull
    public final AppCompatTextView mTvChangeRecordDetails;

    @NonNull
    public final AppCompatTextView mTvChangeRecordOperator;

    @NonNull
    public final AppCompatTextView mTvChangeRecordTime;

    @NonNull
    public final AppCompatTextView mTvChangeRecordType;

    @NonNull
    public final AppCompatTextView mTvHeaderVenueName;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private LayoutCardChangeRecordHeaderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView mIvUnfold, @NonNull AppCompatTextView mTvChangeRecordDetails,
            @NonNull AppCompatTextView mTvChangeRecordOperator,
            @NonNull AppCompatTextView mTvChangeRecordTime, @NonNull AppCompatTextView mTvChangeRecordType,
            @NonNull AppCompatTextView mTvHeaderVenueName) {
        this.rootView = rootView;
        this.mIvUnfold = mIvUnfold;
        this.mTvChangeRecordDetails = mTvChangeRecordDetails;
        this.mTvChangeRecordOperator = mTvChangeRecordOperator;
        this.mTvChangeRecordTime = mTvChangeRecordTime;
        this.mTvChangeRecordType = mTvChangeRecordType;
        this.mTvHeaderVenueName = mTvHeaderVenueName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardChangeRecordHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardChangeRecordHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params suited to that container, but
        // attaching is switched off here and done below by hand.
        View root = inflater.inflate(R.layout.layout_card_change_record_header_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardChangeRecordHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path, with id still
        // holding the id that failed. For example, if mTvChangeRecordTime is absent, id equals
        // R.id.mTvChangeRecordTime when the block exits, and the three views already found are
        // discarded.
        missingId: {
            id = R.id.mIvUnfold;
            AppCompatImageView mIvUnfold = ViewBindings.findChildViewById(rootView, id);
            if (mIvUnfold == null) {
                break missingId;
            }

            id = R.id.mTvChangeRecordDetails;
            AppCompatTextView mTvChangeRecordDetails = ViewBindings.findChildViewById(rootView, id);
            if (mTvChangeRecordDetails == null) {
                break missingId;
            }

            id = R.id.mTvChangeRecordOperator;
            AppCompatTextView mTvChangeRecordOperator = ViewBindings.findChildViewById(rootView, id);
            if (mTvChangeRecordOperator == null) {
                break missingId;
            }

            id = R.id.mTvChangeRecordTime;
            AppCompatTextView mTvChangeRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvChangeRecordTime == null) {
                break missingId;
            }

            id = R.id.mTvChangeRecordType;
            AppCompatTextView mTvChangeRecordType = ViewBindings.findChildViewById(rootView, id);
            if (mTvChangeRecordType == null) {
                break missingId;
            }

            id = R.id.mTvHeaderVenueName;
            AppCompatTextView mTvHeaderVenueName = ViewBindings.findChildViewById(rootView, id);
            if (mTvHeaderVenueName == null) {
                break missingId;
            }

            // The cast runs only after all six children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view message.
            return new LayoutCardChangeRecordHeaderItemBinding((ConstraintLayout) rootView, mIvUnfold,
                    mTvChangeRecordDetails, mTvChangeRecordOperator, mTvChangeRecordTime, mTvChangeRecordType,
                    mTvHeaderVenueName);
        }
        // getResourceName turns the int id into "package:type/entry" text, so the message names
        // the view rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
