/*
 * Holds typed references to the class-record row: a record-type image and six text views for
 * consumption, course, note, state, time and venue. Both inflate overloads load the layout and
 * pass the root to bind. bind finds the seven children in the order they are declared and builds
 * the instance only when every one exists. A layout that lacks any of these ids throws
 * NullPointerException naming that id, instead of giving a binding with empty fields.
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

public final class LayoutCardClassRecordItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mIvRecordType;

    @NonNull
    public final AppCompatTextView mTvConsumption;

    @NonNull
    public final AppCompatTextView mTvCourseName;

    @NonNull
    public final AppCompatTextView mTvNote;

    @NonNull
    public final AppCompatTextView mTvState;

    @NonNull
    public final AppCompatTextView mTvTime;

    @NonNull
    public final AppCompatTextView mTvVenueName;

    private LayoutCardClassRecordItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView mIvRecordType, @NonNull AppCompatTextView mTvConsumption,
            @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvNote,
            @NonNull AppCompatTextView mTvState, @NonNull AppCompatTextView mTvTime,
            @NonNull AppCompatTextView mTvVenueName) {
        this.rootView = rootView;
        this.mIvRecordType = mIvRecordType;
        this.mTvConsumption = mTvConsumption;
        this.mTvCourseName = mTvCourseName;
        this.mTvNote = mTvNote;
        this.mTvState = mTvState;
        this.mTvTime = mTvTime;
        this.mTvVenueName = mTvVenueName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardClassRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a standalone row with no parent, so the root gets no layout params from its
        // XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardClassRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always passed to the inflater as false. The manual addView below does
        // the attaching, after the root has been given parent-based layout params.
        View root = inflater.inflate(R.layout.layout_card_class_record_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachment is requested, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardClassRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run from mIvRecordType to mTvVenueName. The first null result jumps past the
        // constructor. For example, if only mTvNote is missing, the three views before it are
        // found, id becomes R.id.mTvNote, the break fires, and mTvState, mTvTime and mTvVenueName
        // are never looked up.
        missingId: {
            id = R.id.mIvRecordType;
            AppCompatImageView mIvRecordType = ViewBindings.findChildViewById(rootView, id);
            if (mIvRecordType == null) {
                break missingId;
            }

            id = R.id.mTvConsumption;
            AppCompatTextView mTvConsumption = ViewBindings.findChildViewById(rootView, id);
            if (mTvConsumption == null) {
                break missingId;
            }

            id = R.id.mTvCourseName;
            AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (mTvCourseName == null) {
                break missingId;
            }

            id = R.id.mTvNote;
            AppCompatTextView mTvNote = ViewBindings.findChildViewById(rootView, id);
            if (mTvNote == null) {
                break missingId;
            }

            id = R.id.mTvState;
            AppCompatTextView mTvState = ViewBindings.findChildViewById(rootView, id);
            if (mTvState == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvTime == null) {
                break missingId;
            }

            id = R.id.mTvVenueName;
            AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
            if (mTvVenueName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a root of another class fails
            // with ClassCastException after the child lookups succeed.
            return new LayoutCardClassRecordItemBinding((ConstraintLayout) rootView, mIvRecordType, mTvConsumption,
                    mTvCourseName, mTvNote, mTvState, mTvTime, mTvVenueName);
        }
        // Builds the error text from the resource entry of the failing id, not from its numeric
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
