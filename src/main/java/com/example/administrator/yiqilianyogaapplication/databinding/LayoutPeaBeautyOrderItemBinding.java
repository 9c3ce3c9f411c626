/*
 * Gives direct access to the views of one layout_pea_beauty_order_item row: a Barrier, text views
 * for card name, order code, status, time and trade name, and a ShapeTextView named
 * mTvOrderCancel. Whichever inflate overload is used, the row goes to bind. bind resolves the
 * seven children in declaration order and builds the holder only when every one is found;
 * otherwise it throws naming the first missing id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * 提供一种绑定layout_pea_beauty_order_item.xml 布局的方法
 */
public final class LayoutPeaBeautyOrderItemBinding implements ViewBinding {
    // R.layout.layout_pea_beauty_order_item 布局对象
    public final Barrier barrier;

    // R.layout.layout_pea_beauty_order_item 布局对象
    public final AppCompatTextView mTvCardName;

    // R.layout.layout_pea_beauty_order_item 布局对象
    public final ShapeTextView mTvOrderCancel;

    // R.layout.layout_pea_beauty_order_item 布局对象
    public final AppCompatTextView mTvOrderCode;

    // R.layout.layout_pea_beauty_order_item 布局对象
    public final AppCompatTextView mTvOrderStatus;

    // R.layout.layout_pea_beauty_order_item 布局对象
    public final AppCompatTextView mTvOrderTime;

    // R.layout.layout_pea_beauty_order_item 布局对象
    public final AppCompatTextView mTvTradeName;

    // R.layout.layout_pea_beauty_order_item 布局对象
    private final ShapeConstraintLayout rootView;

    /**
     * Private, so instances only come from bind, after every view has been null-checked.
     */
    private LayoutPeaBeautyOrderItemBinding(final ShapeConstraintLayout rootView, final Barrier barrier, final AppCompatTextView mTvCardName, final ShapeTextView mTvOrderCancel, final AppCompatTextView mTvOrderCode, final AppCompatTextView mTvOrderStatus, final AppCompatTextView mTvOrderTime, final AppCompatTextView mTvTradeName) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.mTvCardName = mTvCardName;
        this.mTvOrderCancel = mTvOrderCancel;
        this.mTvOrderCode = mTvOrderCode;
        this.mTvOrderStatus = mTvOrderStatus;
        this.mTvOrderTime = mTvOrderTime;
        this.mTvTradeName = mTvTradeName;
    }

    /**
     * The root is exposed as ShapeConstraintLayout rather than View.
     */
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutPeaBeautyOrderItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPeaBeautyOrderItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The inflater gets parent for layout parameters but is never told to attach, so it
        // returns the row itself and bind receives the right view.
        final View view = inflater.inflate(R.layout.layout_pea_beauty_order_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; null here throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run barrier first, then the six widgets; id is set before each, so the first absent
     * one is reported and later ones are skipped. Example: if barrier resolves but mTvOrderCancel
     * does not, id is R.id.mTvOrderCancel when the block exits, and the order code, status, time
     * and trade name are not searched.
     */
    public static LayoutPeaBeautyOrderItemBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.barrier;
            // The Barrier is found by id like any other child, so a layout without it fails bind
            // even though it only positions other views.
            final Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                id = R.id.mTvCardName;
                final AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
                if (mTvCardName != null) {
                    id = R.id.mTvOrderCancel;
                    final ShapeTextView mTvOrderCancel = ViewBindings.findChildViewById(rootView, id);
                    if (mTvOrderCancel != null) {
                        id = R.id.mTvOrderCode;
                        final AppCompatTextView mTvOrderCode = ViewBindings.findChildViewById(rootView, id);
                        if (mTvOrderCode != null) {
                            id = R.id.mTvOrderStatus;
                            final AppCompatTextView mTvOrderStatus = ViewBindings.findChildViewById(rootView, id);
                            if (mTvOrderStatus != null) {
                                id = R.id.mTvOrderTime;
                                final AppCompatTextView mTvOrderTime = ViewBindings.findChildViewById(rootView, id);
                                if (mTvOrderTime != null) {
                                    id = R.id.mTvTradeName;
                                    final AppCompatTextView mTvTradeName = ViewBindings.findChildViewById(rootView, id);
                                    if (mTvTradeName != null) {
                                        // Reached only with all seven children found; the root
                                        // must be a ShapeConstraintLayout or this cast throws
                                        // ClassCastException.
                                        return new LayoutPeaBeautyOrderItemBinding((ShapeConstraintLayout) rootView, barrier, mTvCardName, mTvOrderCancel, mTvOrderCode, mTvOrderStatus, mTvOrderTime, mTvTradeName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as NullPointerException with the full resource name appended to a
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
