/*
 * Connects the activity_exclusive_poster_info layout, rooted at a RelativeLayout, to fourteen
 * typed child references plus the root. Both inflate overloads build the view tree and always pass
 * its root to bind. bind looks each child up by ID in a fixed order, stops at the first one that
 * is absent and throws with its resource name. Only a full set of resolved views reaches the
 * private constructor. So every field of an instance is non-null and is never reassigned. The
 * children span several widget classes: AppCompatButton, LastCursorEdit, ShapeEditText,
 * RoundImageView, LinearLayoutCompat, SettingBar and TitleBar.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.RoundImageView;

/**
 * The constructor is private and makes no checks of its own, so instances come only from bind.
 */
public final class ActivityExclusivePosterInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton mBtnSave;

    /**
     * Six fields share the LastCursorEdit type while mEtAddress is a ShapeEditText. bind assigns
     * each lookup to the declared class, so an ID that resolves to another class throws a
     * ClassCastException there.
     */
    @NonNull
    public final LastCursorEdit mEtActivePrice;

    @NonNull
    public final ShapeEditText mEtAddress;

    @NonNull
    public final LastCursorEdit mEtAnniversary;

    @NonNull
    public final LastCursorEdit mEtMerchandiseName;

    @NonNull
    public final LastCursorEdit mEtOriginalPrice;

    @NonNull
    public final LastCursorEdit mEtPhone;

    @NonNull
    public final LastCursorEdit mEtVenueName;

    @NonNull
    public final RoundImageView mIvQrCode;

    /**
     * A LinearLayoutCompat nested somewhere under the RelativeLayout root, a different view from
     * main.
     */
    @NonNull
    public final LinearLayoutCompat mLlAnniversaryBody;

    @NonNull
    public final SettingBar mStbEndTime;

    @NonNull
    public final SettingBar mStbMarketingType;

    @NonNull
    public final SettingBar mStbStartTime;

    @NonNull
    public final TitleBar mTitleBar;

    /**
     * The same RelativeLayout as the private rootView, exposed as a public field.
     */
    @NonNull
    public final RelativeLayout main;

    private ActivityExclusivePosterInfoBinding(@NonNull RelativeLayout rootView,
                                               @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtActivePrice,
                                               @NonNull ShapeEditText mEtAddress, @NonNull LastCursorEdit mEtAnniversary,
                                               @NonNull LastCursorEdit mEtMerchandiseName, @NonNull LastCursorEdit mEtOriginalPrice,
                                               @NonNull LastCursorEdit mEtPhone, @NonNull LastCursorEdit mEtVenueName,
                                               @NonNull RoundImageView mIvQrCode, @NonNull LinearLayoutCompat mLlAnniversaryBody,
                                               @NonNull SettingBar mStbEndTime, @NonNull SettingBar mStbMarketingType,
                                               @NonNull SettingBar mStbStartTime, @NonNull TitleBar mTitleBar,
                                               @NonNull RelativeLayout main) {
        // Stores the arguments as given; the null checks for all of them have already run in bind.
        this.rootView = rootView;
        this.mBtnSave = mBtnSave;
        this.mEtActivePrice = mEtActivePrice;
        this.mEtAddress = mEtAddress;
        this.mEtAnniversary = mEtAnniversary;
        this.mEtMerchandiseName = mEtMerchandiseName;
        this.mEtOriginalPrice = mEtOriginalPrice;
        this.mEtPhone = mEtPhone;
        this.mEtVenueName = mEtVenueName;
        this.mIvQrCode = mIvQrCode;
        this.mLlAnniversaryBody = mLlAnniversaryBody;
        this.mStbEndTime = mStbEndTime;
        this.mStbMarketingType = mStbMarketingType;
        this.mStbStartTime = mStbStartTime;
        this.mTitleBar = mTitleBar;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExclusivePosterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is created detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExclusivePosterInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater is told not to attach even when attachToRoot is true. That way it returns
        // the layout's own root rather than parent, and bind always receives that root. A null
        // parent with attachToRoot true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_exclusive_poster_info, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExclusivePosterInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID left in id for the error below.
        int id;
        missingId:
        {
            // Checks run in field order. If, say, both mEtPhone and mTitleBar are absent, the
            // message names mEtPhone because its check runs first and breaks out, and later views
            // are never looked up.
            id = R.id.mBtnSave;
            AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (mBtnSave == null) {
                break missingId;
            }

            id = R.id.mEtActivePrice;
            LastCursorEdit mEtActivePrice = ViewBindings.findChildViewById(rootView, id);
            if (mEtActivePrice == null) {
                break missingId;
            }

            id = R.id.mEtAddress;
            ShapeEditText mEtAddress = ViewBindings.findChildViewById(rootView, id);
            if (mEtAddress == null) {
                break missingId;
            }

            id = R.id.mEtAnniversary;
            LastCursorEdit mEtAnniversary = ViewBindings.findChildViewById(rootView, id);
            if (mEtAnniversary == null) {
                break missingId;
            }

            id = R.id.mEtMerchandiseName;
            LastCursorEdit mEtMerchandiseName = ViewBindings.findChildViewById(rootView, id);
            if (mEtMerchandiseName == null) {
                break missingId;
            }

            id = R.id.mEtOriginalPrice;
            LastCursorEdit mEtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (mEtOriginalPrice == null) {
                break missingId;
            }

            id = R.id.mEtPhone;
            LastCursorEdit mEtPhone = ViewBindings.findChildViewById(rootView, id);
            if (mEtPhone == null) {
                break missingId;
            }

            id = R.id.mEtVenueName;
            LastCursorEdit mEtVenueName = ViewBindings.findChildViewById(rootView, id);
            if (mEtVenueName == null) {
                break missingId;
            }

            id = R.id.mIvQrCode;
            RoundImageView mIvQrCode = ViewBindings.findChildViewById(rootView, id);
            if (mIvQrCode == null) {
                break missingId;
            }

            id = R.id.mLlAnniversaryBody;
            LinearLayoutCompat mLlAnniversaryBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlAnniversaryBody == null) {
                break missingId;
            }

            id = R.id.mStbEndTime;
            SettingBar mStbEndTime = ViewBindings.findChildViewById(rootView, id);
            if (mStbEndTime == null) {
                break missingId;
            }

            id = R.id.mStbMarketingType;
            SettingBar mStbMarketingType = ViewBindings.findChildViewById(rootView, id);
            if (mStbMarketingType == null) {
                break missingId;
            }

            id = R.id.mStbStartTime;
            SettingBar mStbStartTime = ViewBindings.findChildViewById(rootView, id);
            if (mStbStartTime == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            // This cast happens only after all fourteen lookups succeed, so a wrong root type
            // surfaces as a ClassCastException only when every child was found.
            RelativeLayout main = (RelativeLayout) rootView;

            return new ActivityExclusivePosterInfoBinding((RelativeLayout) rootView, mBtnSave,
                    mEtActivePrice, mEtAddress, mEtAnniversary, mEtMerchandiseName, mEtOriginalPrice,
                    mEtPhone, mEtVenueName, mIvQrCode, mLlAnniversaryBody, mStbEndTime, mStbMarketingType,
                    mStbStartTime, mTitleBar, main);
        }
        // getResourceName converts the int ID to its full resource name, so the message identifies
        // the view rather than printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
