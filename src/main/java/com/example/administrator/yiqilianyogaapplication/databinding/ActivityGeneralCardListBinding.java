/*
 * Connects the activity_general_card_list layout to typed references for its LinearLayoutCompat
 * root and four required children. inflate builds the tree detached, optionally adds it to a
 * parent, and then relies on bind to resolve the children by ID. bind throws for the first ID it
 * cannot find, so no instance exists with a null field.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityGeneralCardListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * mBtnFiltrationCardType and mBtnFiltrationVenue share the ShapeTextView type but are looked
     * up by separate IDs.
     */
    @NonNull
    public final ShapeTextView mBtnFiltrationCardType;

    @NonNull
    public final ShapeTextView mBtnFiltrationVenue;

    @NonNull
    public final RecyclerView mRvCard;

    @NonNull
    public final StatusLayout mStatusLayout;

    /**
     * The same object as the private rootView, which getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat main;

    private ActivityGeneralCardListBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull ShapeTextView mBtnFiltrationCardType,
                                           @NonNull ShapeTextView mBtnFiltrationVenue, @NonNull RecyclerView mRvCard,
                                           @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
        this.rootView = rootView;
        this.mBtnFiltrationCardType = mBtnFiltrationCardType;
        this.mBtnFiltrationVenue = mBtnFiltrationVenue;
        this.mRvCard = mRvCard;
        this.mStatusLayout = mStatusLayout;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGeneralCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGeneralCardListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToRoot) {
        // false is passed so the inflater returns the layout root itself rather than parent. The
        // addView below does the attaching and needs a non-null parent when attachToRoot is true.
        View root = inflater.inflate(R.layout.activity_general_card_list, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGeneralCardListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID left in id for the error below.
        int id;
        missingId:
        {
            // The order of checks decides the reported ID: with mRvCard and mStatusLayout both
            // absent, the error names mRvCard.
            id = R.id.mBtnFiltrationCardType;
            ShapeTextView mBtnFiltrationCardType = ViewBindings.findChildViewById(rootView, id);
            if (mBtnFiltrationCardType == null) {
                break missingId;
            }

            id = R.id.mBtnFiltrationVenue;
            ShapeTextView mBtnFiltrationVenue = ViewBindings.findChildViewById(rootView, id);
            if (mBtnFiltrationVenue == null) {
                break missingId;
            }

            id = R.id.mRvCard;
            RecyclerView mRvCard = ViewBindings.findChildViewById(rootView, id);
            if (mRvCard == null) {
                break missingId;
            }

            id = R.id.mStatusLayout;
            StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStatusLayout == null) {
                break missingId;
            }

            // The cast runs only after all four children are found, and a root of another type
            // throws a ClassCastException.
            LinearLayoutCompat main = (LinearLayoutCompat) rootView;

            return new ActivityGeneralCardListBinding((LinearLayoutCompat) rootView,
                    mBtnFiltrationCardType, mBtnFiltrationVenue, mRvCard, mStatusLayout, main);
        }
        // Resolves the failing ID to its resource name so the exception message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
