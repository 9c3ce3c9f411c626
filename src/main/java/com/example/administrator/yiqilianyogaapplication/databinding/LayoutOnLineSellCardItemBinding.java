/*
 * Gives one sell-card row's views as final fields: a rounded card picture, a status icon, a
 * separator, and text views for balance, name, price, validity and selling rules. inflate builds
 * the row from layout_on_line_sell_card_item and feeds it to bind. bind searches the eight
 * children one after another, stops at the first one not found, and only constructs the holder
 * when all eight are present. The root is kept as a ShadowLayout and returned by getRoot, so
 * callers get the concrete type without casting.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.lihang.ShadowLayout;

import net.csdn.roundview.RoundImageView;

/**
 * 提供一种绑定layout_on_line_sell_card_item.xml 布局的方法
 */
public final class LayoutOnLineSellCardItemBinding implements ViewBinding {
    // R.layout.layout_on_line_sell_card_item 布局对象
    public final RoundImageView mIvCardPic;

    // R.layout.layout_on_line_sell_card_item 布局对象
    public final AppCompatImageView mIvOnlineCardStatus;

    // R.layout.layout_on_line_sell_card_item 布局对象
    public final View mSeparated;

    // R.layout.layout_on_line_sell_card_item 布局对象
    public final AppCompatTextView mTvCardBalance;

    // R.layout.layout_on_line_sell_card_item 布局对象
    public final AppCompatTextView mTvCardName;

    // R.layout.layout_on_line_sell_card_item 布局对象
    public final AppCompatTextView mTvCardPrice;

    // R.layout.layout_on_line_sell_card_item 布局对象
    public final AppCompatTextView mTvCardValidity;

    // R.layout.layout_on_line_sell_card_item 布局对象
    public final AppCompatTextView mTvSellRules;

    // R.layout.layout_on_line_sell_card_item 布局对象
    private final ShadowLayout rootView;

    /**
     * Only bind calls this, after confirming none of the eight views is null, so every public
     * field is non-null on any instance.
     */
    private LayoutOnLineSellCardItemBinding(final ShadowLayout rootView, final RoundImageView mIvCardPic, final AppCompatImageView mIvOnlineCardStatus, final View mSeparated, final AppCompatTextView mTvCardBalance, final AppCompatTextView mTvCardName, final AppCompatTextView mTvCardPrice, final AppCompatTextView mTvCardValidity, final AppCompatTextView mTvSellRules) {
        this.rootView = rootView;
        this.mIvCardPic = mIvCardPic;
        this.mIvOnlineCardStatus = mIvOnlineCardStatus;
        this.mSeparated = mSeparated;
        this.mTvCardBalance = mTvCardBalance;
        this.mTvCardName = mTvCardName;
        this.mTvCardPrice = mTvCardPrice;
        this.mTvCardValidity = mTvCardValidity;
        this.mTvSellRules = mTvSellRules;
    }

    /**
     * The return type is narrowed from View to ShadowLayout, which the interface permits as a
     * covariant override.
     */
    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }

    public static LayoutOnLineSellCardItemBinding inflate(final LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout parameters
        // from.
        return inflate(inflater, null, false);
    }

    public static LayoutOnLineSellCardItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The inflater is never told to attach, so it returns the row itself rather than the
        // parent, which is what bind must receive.
        final View view = inflater.inflate(R.layout.layout_on_line_sell_card_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in field order from mIvCardPic to mTvSellRules, and id is reassigned before each
     * one, so the first miss is the one reported. Example: if mTvCardPrice is absent, the five
     * views before it are found, the block is left with id equal to R.id.mTvCardPrice, and
     * mTvCardValidity and mTvSellRules are never looked up.
     */
    public static LayoutOnLineSellCardItemBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.mIvCardPic;
            final RoundImageView mIvCardPic = ViewBindings.findChildViewById(rootView, id);
            if (mIvCardPic != null) {
                id = R.id.mIvOnlineCardStatus;
                final AppCompatImageView mIvOnlineCardStatus = ViewBindings.findChildViewById(rootView, id);
                if (mIvOnlineCardStatus != null) {
                    id = R.id.mSeparated;
                    // Typed as plain View, so this lookup succeeds whatever widget the separator
                    // is declared as.
                    final View mSeparated = ViewBindings.findChildViewById(rootView, id);
                    if (mSeparated != null) {
                        id = R.id.mTvCardBalance;
                        final AppCompatTextView mTvCardBalance = ViewBindings.findChildViewById(rootView, id);
                        if (mTvCardBalance != null) {
                            id = R.id.mTvCardName;
                            final AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
                            if (mTvCardName != null) {
                                id = R.id.mTvCardPrice;
                                final AppCompatTextView mTvCardPrice = ViewBindings.findChildViewById(rootView, id);
                                if (mTvCardPrice != null) {
                                    id = R.id.mTvCardValidity;
                                    final AppCompatTextView mTvCardValidity = ViewBindings.findChildViewById(rootView, id);
                                    if (mTvCardValidity != null) {
                                        id = R.id.mTvSellRules;
                                        final AppCompatTextView mTvSellRules = ViewBindings.findChildViewById(rootView, id);
                                        if (mTvSellRules != null) {
                                            // Reached only when all eight lookups succeed; a root
                                            // that is not a ShadowLayout throws ClassCastException
                                            // here.
                                            return new LayoutOnLineSellCardItemBinding((ShadowLayout) rootView, mIvCardPic, mIvOnlineCardStatus, mSeparated, mTvCardBalance, mTvCardName, mTvCardPrice, mTvCardValidity, mTvSellRules);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // the failure surfaces as NullPointerException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
