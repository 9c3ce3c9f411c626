/*
 * Binds the payment-record card, whose root is a ShadowLayout rather than a ConstraintLayout. It
 * exposes ten children: a plain divider View, a rounded card picture, a type image view, and seven
 * text views for card, member, amount paid, pay type, sales type, salesman and venue. Both inflate
 * overloads funnel into bind. bind finds the children in declaration order and builds the instance
 * only when all of them exist. A missing id throws NullPointerException naming that resource, so
 * callers never see a partly filled binding.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.lihang.ShadowLayout;

import net.csdn.roundview.RoundImageView;

public final class LayoutCardPaymentRecordItemBinding implements ViewBinding {
    /**
     * Stored as a ShadowLayout, and getRoot returns that type, so callers can use its own methods
     * without casting.
     */
    @NonNull
    private final ShadowLayout rootView;

    /**
     * Declared as plain View, so the lookup accepts any view class and callers get only View
     * methods.
     */
    @NonNull
    public final View mDivide;

    @NonNull
    public final RoundImageView mIvCardPic;

    @NonNull
    public final AppCompatImageView mIvTypePic;

    @NonNull
    public final AppCompatTextView mTvCardName;

    @NonNull
    public final AppCompatTextView mTvMemberName;

    @NonNull
    public final AppCompatTextView mTvPaid;

    @NonNull
    public final AppCompatTextView mTvPayType;

    @NonNull
    public final AppCompatTextView mTvSalesTypeName;

    @NonNull
    public final AppCompatTextView mTvSalesman;

    @NonNull
    public final AppCompatTextView mTvVenueName;

    /**
     * Private; bind is the only caller, and it passes each of the ten views only after checking it
     * is non-null.
     */
    private LayoutCardPaymentRecordItemBinding(@NonNull ShadowLayout rootView, @NonNull View mDivide,
            @NonNull RoundImageView mIvCardPic, @NonNull AppCompatImageView mIvTypePic,
            @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvMemberName,
            @NonNull AppCompatTextView mTvPaid, @NonNull AppCompatTextView mTvPayType,
            @NonNull AppCompatTextView mTvSalesTypeName, @NonNull AppCompatTextView mTvSalesman,
            @NonNull AppCompatTextView mTvVenueName) {
        this.rootView = rootView;
        this.mDivide = mDivide;
        this.mIvCardPic = mIvCardPic;
        this.mIvTypePic = mIvTypePic;
        this.mTvCardName = mTvCardName;
        this.mTvMemberName = mTvMemberName;
        this.mTvPaid = mTvPaid;
        this.mTvPayType = mTvPayType;
        this.mTvSalesTypeName = mTvSalesTypeName;
        this.mTvSalesman = mTvSalesman;
        this.mTvVenueName = mTvVenueName;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardPaymentRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not yet applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardPaymentRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params, while attachment is left to the addView
        // below.
        View root = inflater.inflate(R.layout.layout_card_payment_record_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardPaymentRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the error path with id still on the failed view. For
        // example, if mTvPayType is the only missing view, the six lookups before it succeed, id
        // becomes R.id.mTvPayType, and mTvSalesTypeName, mTvSalesman and mTvVenueName are skipped.
        missingId: {
            id = R.id.mDivide;
            View mDivide = ViewBindings.findChildViewById(rootView, id);
            if (mDivide == null) {
                break missingId;
            }

            id = R.id.mIvCardPic;
            // findChildViewById takes its result type from this assignment. If the view under
            // mIvCardPic is another class, this throws ClassCastException, not the missing-view
            // error.
            RoundImageView mIvCardPic = ViewBindings.findChildViewById(rootView, id);
            if (mIvCardPic == null) {
                break missingId;
            }

            id = R.id.mIvTypePic;
            AppCompatImageView mIvTypePic = ViewBindings.findChildViewById(rootView, id);
            if (mIvTypePic == null) {
                break missingId;
            }

            id = R.id.mTvCardName;
            AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
            if (mTvCardName == null) {
                break missingId;
            }

            id = R.id.mTvMemberName;
            AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
            if (mTvMemberName == null) {
                break missingId;
            }

            id = R.id.mTvPaid;
            AppCompatTextView mTvPaid = ViewBindings.findChildViewById(rootView, id);
            if (mTvPaid == null) {
                break missingId;
            }

            id = R.id.mTvPayType;
            AppCompatTextView mTvPayType = ViewBindings.findChildViewById(rootView, id);
            if (mTvPayType == null) {
                break missingId;
            }

            id = R.id.mTvSalesTypeName;
            AppCompatTextView mTvSalesTypeName = ViewBindings.findChildViewById(rootView, id);
            if (mTvSalesTypeName == null) {
                break missingId;
            }

            id = R.id.mTvSalesman;
            AppCompatTextView mTvSalesman = ViewBindings.findChildViewById(rootView, id);
            if (mTvSalesman == null) {
                break missingId;
            }

            id = R.id.mTvVenueName;
            AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
            if (mTvVenueName == null) {
                break missingId;
            }

            // The root is cast to ShadowLayout only after all children are found, so a root of any
            // other class throws ClassCastException here.
            return new LayoutCardPaymentRecordItemBinding((ShadowLayout) rootView, mDivide, mIvCardPic, mIvTypePic,
                    mTvCardName, mTvMemberName, mTvPaid, mTvPayType, mTvSalesTypeName, mTvSalesman, mTvVenueName);
        }
        // Turns the failing id into its "package:type/entry" name, so the message points to the
        // view that is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
