/*
 * Binds a two-view row, an image and a name text view, under a ShapeConstraintLayout root. inflate
 * creates the row and passes it to bind, which finds the image first and the text second and
 * throws if either is missing.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * 提供一种绑定layout_operation_instruce_item.xml 布局的方法
 */
public final class LayoutOperationInstruceItemBinding implements ViewBinding {
    // R.layout.layout_operation_instruce_item 布局对象
    public final AppCompatImageView mIvVideoPic;

    // R.layout.layout_operation_instruce_item 布局对象
    public final AppCompatTextView mTvVideoName;

    // R.layout.layout_operation_instruce_item 布局对象
    private final ShapeConstraintLayout rootView;

    /**
     * Called only from bind once both views are known to be non-null.
     */
    private LayoutOperationInstruceItemBinding(final ShapeConstraintLayout rootView, final AppCompatImageView mIvVideoPic, final AppCompatTextView mTvVideoName) {
        this.rootView = rootView;
        this.mIvVideoPic = mIvVideoPic;
        this.mTvVideoName = mTvVideoName;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutOperationInstruceItemBinding inflate(final LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static LayoutOperationInstruceItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches, so the returned view is the row itself; attaching when
        // requested is done by addView, which needs a non-null parent.
        final View view = inflater.inflate(R.layout.layout_operation_instruce_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * If mIvVideoPic is absent, id stays R.id.mIvVideoPic and mTvVideoName is not searched; if
     * only mTvVideoName is absent, id has moved on to it, so the message always names the first
     * missing view.
     */
    public static LayoutOperationInstruceItemBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.mIvVideoPic;
            final AppCompatImageView mIvVideoPic = ViewBindings.findChildViewById(rootView, id);
            if (mIvVideoPic != null) {
                id = R.id.mTvVideoName;
                final AppCompatTextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
                if (mTvVideoName != null) {
                    // Throws ClassCastException if the root is not a ShapeConstraintLayout.
                    return new LayoutOperationInstruceItemBinding((ShapeConstraintLayout) rootView, mIvVideoPic, mTvVideoName);
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
