/*
 * Wraps the fragment_mine layout so callers get typed references to its twelve child views and its
 * LinearLayoutCompat root without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. Callers that already hold an inflated view can call bind directly.
 * bind looks up each required child by ID in a fixed order and builds the instance through the
 * private constructor. Every reference is final, so a binding keeps pointing at the views found at
 * bind time. A layout lacking any required child makes bind throw rather than return a partial
 * binding.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;

import net.csdn.roundview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout mClHeadBody;

    @NonNull
    public final ConstraintLayout mClRenewalBody;

    @NonNull
    public final CircleImageView mIvHeadPic;

    @NonNull
    public final AppCompatImageView mIvRenewalPic;

    @NonNull
    public final SettingBar mStbAppointmentCode;

    @NonNull
    public final SettingBar mStbContactUs;

    @NonNull
    public final SettingBar mStbMineTimeTable;

    @NonNull
    public final SettingBar mStbRecommendedGift;

    @NonNull
    public final AppCompatTextView mTvIdentity;

    @NonNull
    public final AppCompatTextView mTvInvitationCode;

    @NonNull
    public final AppCompatTextView mTvName;

    @NonNull
    public final AppCompatTextView mTvRenewalPrompt;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null. The constructor itself does no checks.
     */
    private FragmentMineBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout mClHeadBody, @NonNull ConstraintLayout mClRenewalBody,
            @NonNull CircleImageView mIvHeadPic, @NonNull AppCompatImageView mIvRenewalPic,
            @NonNull SettingBar mStbAppointmentCode, @NonNull SettingBar mStbContactUs,
            @NonNull SettingBar mStbMineTimeTable, @NonNull SettingBar mStbRecommendedGift,
            @NonNull AppCompatTextView mTvIdentity, @NonNull AppCompatTextView mTvInvitationCode,
            @NonNull AppCompatTextView mTvName, @NonNull AppCompatTextView mTvRenewalPrompt) {
        this.rootView = rootView;
        this.mClHeadBody = mClHeadBody;
        this.mClRenewalBody = mClRenewalBody;
        this.mIvHeadPic = mIvHeadPic;
        this.mIvRenewalPic = mIvRenewalPic;
        this.mStbAppointmentCode = mStbAppointmentCode;
        this.mStbContactUs = mStbContactUs;
        this.mStbMineTimeTable = mStbMineTimeTable;
        this.mStbRecommendedGift = mStbRecommendedGift;
        this.mTvIdentity = mTvIdentity;
        this.mTvInvitationCode = mTvInvitationCode;
        this.mTvName = mTvName;
        this.mTvRenewalPrompt = mTvRenewalPrompt;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root is inflated without layout
        // params from any parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root, which bind
        // needs. With true, LayoutInflater would return the parent instead. The parent only
        // supplies layout params here, and attaching happens below through addView.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // Each lookup either stores a non-null view or breaks out of this labeled block, and the
        // return inside it runs only if all twelve succeed. Example: if mIvHeadPic is absent, the
        // two ConstraintLayout lookups pass, id is R.id.mIvHeadPic when the break fires, and the
        // code after the block reports that ID.
        missingId: {
            id = R.id.mClHeadBody;
            // findChildViewById returns null when rootView is not a ViewGroup or no child carries
            // the ID. Its result type is inferred from the local variable, so a view of another
            // class under this ID fails with ClassCastException rather than null.
            ConstraintLayout mClHeadBody = ViewBindings.findChildViewById(rootView, id);
            if (mClHeadBody == null) {
                break missingId;
            }

            id = R.id.mClRenewalBody;
            ConstraintLayout mClRenewalBody = ViewBindings.findChildViewById(rootView, id);
            if (mClRenewalBody == null) {
                break missingId;
            }

            id = R.id.mIvHeadPic;
            CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (mIvHeadPic == null) {
                break missingId;
            }

            id = R.id.mIvRenewalPic;
            AppCompatImageView mIvRenewalPic = ViewBindings.findChildViewById(rootView, id);
            if (mIvRenewalPic == null) {
                break missingId;
            }

            id = R.id.mStbAppointmentCode;
            SettingBar mStbAppointmentCode = ViewBindings.findChildViewById(rootView, id);
            if (mStbAppointmentCode == null) {
                break missingId;
            }

            id = R.id.mStbContactUs;
            SettingBar mStbContactUs = ViewBindings.findChildViewById(rootView, id);
            if (mStbContactUs == null) {
                break missingId;
            }

            id = R.id.mStbMineTimeTable;
            SettingBar mStbMineTimeTable = ViewBindings.findChildViewById(rootView, id);
            if (mStbMineTimeTable == null) {
                break missingId;
            }

            id = R.id.mStbRecommendedGift;
            SettingBar mStbRecommendedGift = ViewBindings.findChildViewById(rootView, id);
            if (mStbRecommendedGift == null) {
                break missingId;
            }

            id = R.id.mTvIdentity;
            AppCompatTextView mTvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (mTvIdentity == null) {
                break missingId;
            }

            id = R.id.mTvInvitationCode;
            AppCompatTextView mTvInvitationCode = ViewBindings.findChildViewById(rootView, id);
            if (mTvInvitationCode == null) {
                break missingId;
            }

            id = R.id.mTvName;
            AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.mTvRenewalPrompt;
            AppCompatTextView mTvRenewalPrompt = ViewBindings.findChildViewById(rootView, id);
            if (mTvRenewalPrompt == null) {
                break missingId;
            }

            // The root cast comes last, after every child was found; a root that is not a
            // LinearLayoutCompat throws ClassCastException here.
            return new FragmentMineBinding((LinearLayoutCompat) rootView, mClHeadBody,
                    mClRenewalBody, mIvHeadPic, mIvRenewalPic, mStbAppointmentCode, mStbContactUs,
                    mStbMineTimeTable, mStbRecommendedGift, mTvIdentity, mTvInvitationCode, mTvName,
                    mTvRenewalPrompt);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, ending for
        // example in id/mIvHeadPic. An ID these resources do not know would make it throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never receive a partial binding; the exception message carries the resource name
        // built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
