/*
 * Binds the expiration-reminder row and exposes ten typed children through public final fields.
 * The children are a nested ConstraintLayout, call and SMS image views, a circular member picture,
 * a plain View used as a line, and five text views. Both inflate overloads funnel into bind. bind
 * resolves the children in declaration order and calls the private constructor only when all ten
 * are present. If any id is missing, bind throws NullPointerException naming that id. The shared
 * variable id is always the id of the failed lookup.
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

public final class LayoutCardExpirationReminderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mClTopBody;

    @NonNull
    public final AppCompatImageView mIvCall;

    @NonNull
    public final CircleImageView mIvMemberPic;

    @NonNull
    public final AppCompatImageView mIvSendSMS;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup, but callers get
     * only View methods without a cast.
     */
    @NonNull
    public final View mLine;

    @NonNull
    public final AppCompatTextView mTvCardName;

    @NonNull
    public final AppCompatTextView mTvConsultant;

    @NonNull
    public final AppCompatTextView mTvMemberName;

    @NonNull
    public final AppCompatTextView mTvPeriodValidity;

    @NonNull
    public final AppCompatTextView mTvTime;

    /**
     * Reached only through bind, so every argument has already been found and checked for null.
     */
    private LayoutCardExpirationReminderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mClTopBody, @NonNull AppCompatImageView mIvCall,
            @NonNull CircleImageView mIvMemberPic, @NonNull AppCompatImageView mIvSendSMS, @NonNull View mLine,
            @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvConsultant,
            @NonNull AppCompatTextView mTvMemberName, @NonNull AppCompatTextView mTvPeriodValidity,
            @NonNull AppCompatTextView mTvTime) {
        this.rootView = rootView;
        this.mClTopBody = mClTopBody;
        this.mIvCall = mIvCall;
        this.mIvMemberPic = mIvMemberPic;
        this.mIvSendSMS = mIvSendSMS;
        this.mLine = mLine;
        this.mTvCardName = mTvCardName;
        this.mTvConsultant = mTvConsultant;
        this.mTvMemberName = mTvMemberName;
        this.mTvPeriodValidity = mTvPeriodValidity;
        this.mTvTime = mTvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardExpirationReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left without layout params from its XML until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardExpirationReminderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching is always deferred to
        // the explicit addView below.
        View root = inflater.inflate(R.layout.layout_card_expiration_reminder_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardExpirationReminderItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block, leaving id on the view that failed.
        // For example, if mLine is missing, id equals R.id.mLine, and the four views already found
        // (mClTopBody through mIvSendSMS) are dropped.
        missingId: {
            id = R.id.mClTopBody;
            ConstraintLayout mClTopBody = ViewBindings.findChildViewById(rootView, id);
            if (mClTopBody == null) {
                break missingId;
            }

            id = R.id.mIvCall;
            AppCompatImageView mIvCall = ViewBindings.findChildViewById(rootView, id);
            if (mIvCall == null) {
                break missingId;
            }

            id = R.id.mIvMemberPic;
            // findChildViewById returns whatever type the assignment asks for. If the view under
            // this id is not a CircleImageView, the failure is a ClassCastException at this
            // assignment, not the missing-view message.
            CircleImageView mIvMemberPic = ViewBindings.findChildViewById(rootView, id);
            if (mIvMemberPic == null) {
                break missingId;
            }

            id = R.id.mIvSendSMS;
            AppCompatImageView mIvSendSMS = ViewBindings.findChildViewById(rootView, id);
            if (mIvSendSMS == null) {
                break missingId;
            }

            id = R.id.mLine;
            View mLine = ViewBindings.findChildViewById(rootView, id);
            if (mLine == null) {
                break missingId;
            }

            id = R.id.mTvCardName;
            AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
            if (mTvCardName == null) {
                break missingId;
            }

            id = R.id.mTvConsultant;
            AppCompatTextView mTvConsultant = ViewBindings.findChildViewById(rootView, id);
            if (mTvConsultant == null) {
                break missingId;
            }

            id = R.id.mTvMemberName;
            AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
            if (mTvMemberName == null) {
                break missingId;
            }

            id = R.id.mTvPeriodValidity;
            AppCompatTextView mTvPeriodValidity = ViewBindings.findChildViewById(rootView, id);
            if (mTvPeriodValidity == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvTime == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after all ten children are found.
            return new LayoutCardExpirationReminderItemBinding((ConstraintLayout) rootView, mClTopBody, mIvCall,
                    mIvMemberPic, mIvSendSMS, mLine, mTvCardName, mTvConsultant, mTvMemberName, mTvPeriodValidity,
                    mTvTime);
        }
        // getResourceName maps the numeric id back to its "package:type/entry" name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
