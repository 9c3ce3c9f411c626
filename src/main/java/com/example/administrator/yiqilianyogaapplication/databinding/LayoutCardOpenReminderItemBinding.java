/*
 * Gives typed access to the card-open reminder row: call and SMS image views, a circular head
 * picture, and text views for card name, validity, member name and open time. Both inflate
 * overloads load the layout and pass the root to bind. bind looks up the seven children in a fixed
 * order and builds the instance only when every lookup succeeds. The first missing id ends the
 * search and throws NullPointerException carrying that resource's name. So a binding that exists
 * always has all its fields set.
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

import net.csdn.roundview.CircleImageView;

public final class LayoutCardOpenReminderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mIvCall;

    @NonNull
    public final CircleImageView mIvHeadPic;

    @NonNull
    public final AppCompatImageView mIvSendSMS;

    @NonNull
    public final AppCompatTextView mTvCardName;

    @NonNull
    public final AppCompatTextView mTvCardValidity;

    @NonNull
    public final AppCompatTextView mTvMemberName;

    @NonNull
    public final AppCompatTextView mTvOpenTime;

    /**
     * Private, so instances exist only through bind, which has already checked each of the seven
     * views for null.
     */
    private LayoutCardOpenReminderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView mIvCall, @NonNull CircleImageView mIvHeadPic,
            @NonNull AppCompatImageView mIvSendSMS, @NonNull AppCompatTextView mTvCardName,
            @NonNull AppCompatTextView mTvCardValidity, @NonNull AppCompatTextView mTvMemberName,
            @NonNull AppCompatTextView mTvOpenTime) {
        this.rootView = rootView;
        this.mIvCall = mIvCall;
        this.mIvHeadPic = mIvHeadPic;
        this.mIvSendSMS = mIvSendSMS;
        this.mTvCardName = mTvCardName;
        this.mTvCardValidity = mTvCardValidity;
        this.mTvMemberName = mTvMemberName;
        this.mTvOpenTime = mTvOpenTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardOpenReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params until it is placed in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardOpenReminderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent gives the root layout params for that container, while attachment
        // waits for the explicit addView below.
        View root = inflater.inflate(R.layout.layout_card_open_reminder_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardOpenReminderItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a shared exit: any null result skips the constructor, and id
        // still names the failed lookup. For example, if mTvCardName is missing, id is
        // R.id.mTvCardName, and mTvCardValidity, mTvMemberName and mTvOpenTime are never searched.
        missingId: {
            id = R.id.mIvCall;
            AppCompatImageView mIvCall = ViewBindings.findChildViewById(rootView, id);
            if (mIvCall == null) {
                break missingId;
            }

            id = R.id.mIvHeadPic;
            // If the view under mIvHeadPic is some other class, this assignment throws
            // ClassCastException instead of falling through to the missing-view path.
            CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (mIvHeadPic == null) {
                break missingId;
            }

            id = R.id.mIvSendSMS;
            AppCompatImageView mIvSendSMS = ViewBindings.findChildViewById(rootView, id);
            if (mIvSendSMS == null) {
                break missingId;
            }

            id = R.id.mTvCardName;
            AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
            if (mTvCardName == null) {
                break missingId;
            }

            id = R.id.mTvCardValidity;
            AppCompatTextView mTvCardValidity = ViewBindings.findChildViewById(rootView, id);
            if (mTvCardValidity == null) {
                break missingId;
            }

            id = R.id.mTvMemberName;
            AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
            if (mTvMemberName == null) {
                break missingId;
            }

            id = R.id.mTvOpenTime;
            AppCompatTextView mTvOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvOpenTime == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all lookups pass, so a root of the
            // wrong type fails here with ClassCastException.
            return new LayoutCardOpenReminderItemBinding((ConstraintLayout) rootView, mIvCall, mIvHeadPic,
                    mIvSendSMS, mTvCardName, mTvCardValidity, mTvMemberName, mTvOpenTime);
        }
        // Converts the failing id to its "package:type/entry" name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
