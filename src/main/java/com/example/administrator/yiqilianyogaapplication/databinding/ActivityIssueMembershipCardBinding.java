/*
 * Binds the views of the activity_issue_membership_card layout to twenty-seven public typed
 * child-view fields plus the RelativeLayout root, so a screen can read and set them without its
 * own id lookups. Callers either start from one of the inflate methods, which inflate the layout
 * and hand the root to bind, or call bind on a root they already hold. bind checks each required
 * id in the order the fields are declared. It constructs the object only after all ids resolve to
 * non-null views; the first absent id stops the search and is reported in a NullPointerException.
 * The only state is the final fields, each set once in the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityIssueMembershipCardBinding implements ViewBinding {
    /**
     * The inflated layout's root; bind stores the same object here and in main.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton mBtnSave;

    /**
     * One of five LastCursorEdit fields; bind requires a view of this class under each of their
     * ids.
     */
    @NonNull
    public final LastCursorEdit mEtActualBalance;

    @NonNull
    public final LastCursorEdit mEtAverageDailyCost;

    @NonNull
    public final LastCursorEdit mEtCardNumber;

    @NonNull
    public final LastCursorEdit mEtFundsReceived;

    @NonNull
    public final LastCursorEdit mEtGift;

    /**
     * Unlike the five LastCursorEdit fields before it, this is a ShapeEditText, so its id in the
     * layout must point to a view of that class.
     */
    @NonNull
    public final ShapeEditText mEtNote;

    @NonNull
    public final LinearLayoutCompat mLLActualBalanceBody;

    @NonNull
    public final LinearLayoutCompat mLLAverageDailyCostBody;

    @NonNull
    public final LinearLayoutCompat mLlCardQuotaBody;

    @NonNull
    public final LinearLayoutCompat mLlGiftBody;

    /**
     * First of ten SettingBar fields, ending with mStbValidity; the layout must contain every one
     * of them or binding fails.
     */
    @NonNull
    public final SettingBar mStbActivationMode;

    @NonNull
    public final SettingBar mStbActivationTime;

    @NonNull
    public final SettingBar mStbActualBalance;

    @NonNull
    public final SettingBar mStbCard;

    @NonNull
    public final SettingBar mStbCardIssueTime;

    @NonNull
    public final SettingBar mStbCardIssuingMethod;

    @NonNull
    public final SettingBar mStbCardOpenTime;

    @NonNull
    public final SettingBar mStbPaymentMethod;

    @NonNull
    public final SettingBar mStbReferrer;

    @NonNull
    public final SettingBar mStbValidity;

    @NonNull
    public final TitleBar mTitleBar;

    @NonNull
    public final AppCompatTextView mTvActualBalanceUnits;

    @NonNull
    public final AppCompatTextView mTvCardQuota;

    @NonNull
    public final AppCompatTextView mTvCardQuotaUnits;

    @NonNull
    public final AppCompatTextView mTvCardSellingPrice;

    @NonNull
    public final AppCompatTextView mTvGiftUnits;

    /**
     * Same object as rootView, so main and getRoot() always return one view.
     */
    @NonNull
    public final RelativeLayout main;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already been
     * checked non-null when it arrives.
     */
    private ActivityIssueMembershipCardBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtActualBalance,
            @NonNull LastCursorEdit mEtAverageDailyCost, @NonNull LastCursorEdit mEtCardNumber,
            @NonNull LastCursorEdit mEtFundsReceived, @NonNull LastCursorEdit mEtGift,
            @NonNull ShapeEditText mEtNote, @NonNull LinearLayoutCompat mLLActualBalanceBody,
            @NonNull LinearLayoutCompat mLLAverageDailyCostBody,
            @NonNull LinearLayoutCompat mLlCardQuotaBody,
            @NonNull LinearLayoutCompat mLlGiftBody, @NonNull SettingBar mStbActivationMode,
            @NonNull SettingBar mStbActivationTime, @NonNull SettingBar mStbActualBalance,
            @NonNull SettingBar mStbCard, @NonNull SettingBar mStbCardIssueTime,
            @NonNull SettingBar mStbCardIssuingMethod, @NonNull SettingBar mStbCardOpenTime,
            @NonNull SettingBar mStbPaymentMethod, @NonNull SettingBar mStbReferrer,
            @NonNull SettingBar mStbValidity, @NonNull TitleBar mTitleBar,
            @NonNull AppCompatTextView mTvActualBalanceUnits,
            @NonNull AppCompatTextView mTvCardQuota, @NonNull AppCompatTextView mTvCardQuotaUnits,
            @NonNull AppCompatTextView mTvCardSellingPrice,
            @NonNull AppCompatTextView mTvGiftUnits, @NonNull RelativeLayout main) {
        // The fields are final, so this binding keeps pointing at these exact views for its whole
        // lifetime, even if the hierarchy is changed later.
        this.rootView = rootView;
        this.mBtnSave = mBtnSave;
        this.mEtActualBalance = mEtActualBalance;
        this.mEtAverageDailyCost = mEtAverageDailyCost;
        this.mEtCardNumber = mEtCardNumber;
        this.mEtFundsReceived = mEtFundsReceived;
        this.mEtGift = mEtGift;
        this.mEtNote = mEtNote;
        this.mLLActualBalanceBody = mLLActualBalanceBody;
        this.mLLAverageDailyCostBody = mLLAverageDailyCostBody;
        this.mLlCardQuotaBody = mLlCardQuotaBody;
        this.mLlGiftBody = mLlGiftBody;
        this.mStbActivationMode = mStbActivationMode;
        this.mStbActivationTime = mStbActivationTime;
        this.mStbActualBalance = mStbActualBalance;
        this.mStbCard = mStbCard;
        this.mStbCardIssueTime = mStbCardIssueTime;
        this.mStbCardIssuingMethod = mStbCardIssuingMethod;
        this.mStbCardOpenTime = mStbCardOpenTime;
        this.mStbPaymentMethod = mStbPaymentMethod;
        this.mStbReferrer = mStbReferrer;
        this.mStbValidity = mStbValidity;
        this.mTitleBar = mTitleBar;
        this.mTvActualBalanceUnits = mTvActualBalanceUnits;
        this.mTvCardQuota = mTvCardQuota;
        this.mTvCardQuotaUnits = mTvCardQuotaUnits;
        this.mTvCardSellingPrice = mTvCardSellingPrice;
        this.mTvGiftUnits = mTvGiftUnits;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIssueMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIssueMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by hand below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_issue_membership_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIssueMembershipCardBinding bind(@NonNull View rootView) {
        // Records the id being searched, so the code after the labeled block knows which lookup
        // failed.
        int id;
        // Any null lookup breaks to the throw. Example: for a layout that has every id except
        // mStbReferrer, the first nineteen lookups succeed, the twentieth breaks with id =
        // R.id.mStbReferrer, and mStbValidity through mTvGiftUnits are never searched.
        missingId: {
            id = R.id.mBtnSave;
            // The generic result is cast to the declared type at this assignment. A view of
            // another class under this id throws ClassCastException here instead of reaching the
            // missing-view message.
            AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (mBtnSave == null) {
                break missingId;
            }

            id = R.id.mEtActualBalance;
            LastCursorEdit mEtActualBalance = ViewBindings.findChildViewById(rootView, id);
            if (mEtActualBalance == null) {
                break missingId;
            }

            id = R.id.mEtAverageDailyCost;
            LastCursorEdit mEtAverageDailyCost = ViewBindings.findChildViewById(rootView, id);
            if (mEtAverageDailyCost == null) {
                break missingId;
            }

            id = R.id.mEtCardNumber;
            LastCursorEdit mEtCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (mEtCardNumber == null) {
                break missingId;
            }

            id = R.id.mEtFundsReceived;
            LastCursorEdit mEtFundsReceived = ViewBindings.findChildViewById(rootView, id);
            if (mEtFundsReceived == null) {
                break missingId;
            }

            id = R.id.mEtGift;
            LastCursorEdit mEtGift = ViewBindings.findChildViewById(rootView, id);
            if (mEtGift == null) {
                break missingId;
            }

            // Lookup succeeds only if this id exists under rootView; findChildViewById searches
            // the root's descendants.
            id = R.id.mEtNote;
            ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
            if (mEtNote == null) {
                break missingId;
            }

            id = R.id.mLLActualBalanceBody;
            LinearLayoutCompat mLLActualBalanceBody = ViewBindings.findChildViewById(rootView, id);
            if (mLLActualBalanceBody == null) {
                break missingId;
            }

            id = R.id.mLLAverageDailyCostBody;
            LinearLayoutCompat mLLAverageDailyCostBody = ViewBindings.findChildViewById(rootView, id);
            if (mLLAverageDailyCostBody == null) {
                break missingId;
            }

            id = R.id.mLlCardQuotaBody;
            LinearLayoutCompat mLlCardQuotaBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlCardQuotaBody == null) {
                break missingId;
            }

            id = R.id.mLlGiftBody;
            LinearLayoutCompat mLlGiftBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlGiftBody == null) {
                break missingId;
            }

            id = R.id.mStbActivationMode;
            SettingBar mStbActivationMode = ViewBindings.findChildViewById(rootView, id);
            if (mStbActivationMode == null) {
                break missingId;
            }

            id = R.id.mStbActivationTime;
            SettingBar mStbActivationTime = ViewBindings.findChildViewById(rootView, id);
            if (mStbActivationTime == null) {
                break missingId;
            }

            id = R.id.mStbActualBalance;
            SettingBar mStbActualBalance = ViewBindings.findChildViewById(rootView, id);
            if (mStbActualBalance == null) {
                break missingId;
            }

            id = R.id.mStbCard;
            SettingBar mStbCard = ViewBindings.findChildViewById(rootView, id);
            if (mStbCard == null) {
                break missingId;
            }

            id = R.id.mStbCardIssueTime;
            SettingBar mStbCardIssueTime = ViewBindings.findChildViewById(rootView, id);
            if (mStbCardIssueTime == null) {
                break missingId;
            }

            id = R.id.mStbCardIssuingMethod;
            SettingBar mStbCardIssuingMethod = ViewBindings.findChildViewById(rootView, id);
            if (mStbCardIssuingMethod == null) {
                break missingId;
            }

            id = R.id.mStbCardOpenTime;
            SettingBar mStbCardOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (mStbCardOpenTime == null) {
                break missingId;
            }

            id = R.id.mStbPaymentMethod;
            SettingBar mStbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (mStbPaymentMethod == null) {
                break missingId;
            }

            id = R.id.mStbReferrer;
            SettingBar mStbReferrer = ViewBindings.findChildViewById(rootView, id);
            if (mStbReferrer == null) {
                break missingId;
            }

            id = R.id.mStbValidity;
            SettingBar mStbValidity = ViewBindings.findChildViewById(rootView, id);
            if (mStbValidity == null) {
                break missingId;
            }

            // TitleBar comes from a library rather than this app's widget package, but it is
            // required exactly like the other views.
            id = R.id.mTitleBar;
            TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            id = R.id.mTvActualBalanceUnits;
            AppCompatTextView mTvActualBalanceUnits = ViewBindings.findChildViewById(rootView, id);
            if (mTvActualBalanceUnits == null) {
                break missingId;
            }

            id = R.id.mTvCardQuota;
            AppCompatTextView mTvCardQuota = ViewBindings.findChildViewById(rootView, id);
            if (mTvCardQuota == null) {
                break missingId;
            }

            id = R.id.mTvCardQuotaUnits;
            AppCompatTextView mTvCardQuotaUnits = ViewBindings.findChildViewById(rootView, id);
            if (mTvCardQuotaUnits == null) {
                break missingId;
            }

            id = R.id.mTvCardSellingPrice;
            AppCompatTextView mTvCardSellingPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTvCardSellingPrice == null) {
                break missingId;
            }

            id = R.id.mTvGiftUnits;
            AppCompatTextView mTvGiftUnits = ViewBindings.findChildViewById(rootView, id);
            if (mTvGiftUnits == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout; any other root class throws
            // ClassCastException before construction.
            RelativeLayout main = (RelativeLayout) rootView;

            // Arguments must follow the constructor's parameter order. Many share a type (ten
            // SettingBar, five LastCursorEdit, five AppCompatTextView, four LinearLayoutCompat),
            // so swapping two of them would still compile but bind the wrong views to fields.
            return new ActivityIssueMembershipCardBinding((RelativeLayout) rootView, mBtnSave,
                    mEtActualBalance, mEtAverageDailyCost, mEtCardNumber, mEtFundsReceived, mEtGift,
                    mEtNote, mLLActualBalanceBody, mLLAverageDailyCostBody, mLlCardQuotaBody,
                    mLlGiftBody, mStbActivationMode, mStbActivationTime, mStbActualBalance, mStbCard,
                    mStbCardIssueTime, mStbCardIssuingMethod, mStbCardOpenTime, mStbPaymentMethod,
                    mStbReferrer, mStbValidity, mTitleBar, mTvActualBalanceUnits, mTvCardQuota,
                    mTvCardQuotaUnits, mTvCardSellingPrice, mTvGiftUnits, main);
        }
        // Turns the failing integer id into its package:type/entry resource name; in the example
        // above the name ends in id/mStbReferrer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the absent view even though nothing null was
        // dereferenced; callers see the id name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
