/*
 * Holds direct references to the views of one notice-message row: content, time and title text
 * views plus a read-marker shape view. Both inflate overloads create the row and pass it to bind,
 * which finds the four children in a fixed order and builds the holder. bind also works on a row
 * that already exists, and it throws rather than return a partial holder when a child is absent.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;

/**
 * 提供一种绑定layout_notice_message_item.xml 布局的方法
 */
public final class LayoutNoticeMessageItemBinding implements ViewBinding {
    // R.layout.layout_notice_message_item 布局对象
    public final AppCompatTextView mTvContent;

    // R.layout.layout_notice_message_item 布局对象
    public final AppCompatTextView mTvTime;

    // R.layout.layout_notice_message_item 布局对象
    public final AppCompatTextView mTvTitle;

    // R.layout.layout_notice_message_item 布局对象
    public final ShapeView mViewRead;

    // R.layout.layout_notice_message_item 布局对象
    private final ShapeLinearLayout rootView;

    /**
     * Private, so instances only come from bind, which has already checked every argument for
     * null.
     */
    private LayoutNoticeMessageItemBinding(final ShapeLinearLayout rootView, final AppCompatTextView mTvContent, final AppCompatTextView mTvTime, final AppCompatTextView mTvTitle, final ShapeView mViewRead) {
        this.rootView = rootView;
        this.mTvContent = mTvContent;
        this.mTvTime = mTvTime;
        this.mTvTitle = mTvTitle;
        this.mViewRead = mViewRead;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    public static LayoutNoticeMessageItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNoticeMessageItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout parameters; adding to
        // the parent happens below, and only on request.
        final View view = inflater.inflate(R.layout.layout_notice_message_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each step stores the id before searching, so after a failed lookup id names the missing
     * view; for example, with mTvTime absent the message carries R.id.mTvTime's resource name, and
     * mTvTitle and mViewRead are never searched.
     */
    public static LayoutNoticeMessageItemBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.mTvContent;
            final AppCompatTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvContent != null) {
                id = R.id.mTvTime;
                final AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
                if (mTvTime != null) {
                    id = R.id.mTvTitle;
                    final AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (mTvTitle != null) {
                        id = R.id.mViewRead;
                        final ShapeView mViewRead = ViewBindings.findChildViewById(rootView, id);
                        if (mViewRead != null) {
                            // A root that is not a ShapeLinearLayout fails this cast with
                            // ClassCastException even when all four children exist.
                            return new LayoutNoticeMessageItemBinding((ShapeLinearLayout) rootView, mTvContent, mTvTime, mTvTitle, mViewRead);
                        }
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
