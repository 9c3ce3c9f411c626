/*
 * Holds the five text views of an operation-log row: details, module, time, type and user.
 * Inflating goes through bind, which searches the children in that order and returns a holder only
 * when all five are found; otherwise it throws with the name of the first missing id. The
 * ShapeLinearLayout root is kept for getRoot.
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

/**
 * 提供一种绑定layout_operation_log_item.xml 布局的方法
 */
public final class LayoutOperationLogItemBinding implements ViewBinding {
    // R.layout.layout_operation_log_item 布局对象
    public final AppCompatTextView mTvOperationLogDetails;

    // R.layout.layout_operation_log_item 布局对象
    public final AppCompatTextView mTvOperationModule;

    // R.layout.layout_operation_log_item 布局对象
    public final AppCompatTextView mTvOperationTime;

    // R.layout.layout_operation_log_item 布局对象
    public final AppCompatTextView mTvOperationType;

    // R.layout.layout_operation_log_item 布局对象
    public final AppCompatTextView mTvOperationUser;

    // R.layout.layout_operation_log_item 布局对象
    private final ShapeLinearLayout rootView;

    /**
     * Private; bind passes it only non-null views, so callers can use any field without null
     * checks.
     */
    private LayoutOperationLogItemBinding(final ShapeLinearLayout rootView, final AppCompatTextView mTvOperationLogDetails, final AppCompatTextView mTvOperationModule, final AppCompatTextView mTvOperationTime, final AppCompatTextView mTvOperationType, final AppCompatTextView mTvOperationUser) {
        this.rootView = rootView;
        this.mTvOperationLogDetails = mTvOperationLogDetails;
        this.mTvOperationModule = mTvOperationModule;
        this.mTvOperationTime = mTvOperationTime;
        this.mTvOperationType = mTvOperationType;
        this.mTvOperationUser = mTvOperationUser;
    }

    /**
     * Narrows the return type to ShapeLinearLayout, so callers need no cast to use that class's
     * methods.
     */
    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    public static LayoutOperationLogItemBinding inflate(final LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, returning an unattached row.
        return inflate(inflater, null, false);
    }

    public static LayoutOperationLogItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is not handed to the inflater, so the value returned is always the
        // inflated row, never the parent.
        final View view = inflater.inflate(R.layout.layout_operation_log_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id is overwritten just before each lookup and read only after the labelled block ends, so it
     * holds the id of the failed search. Example: with mTvOperationTime and mTvOperationUser both
     * absent, the search stops at mTvOperationTime and only that name appears in the message.
     */
    public static LayoutOperationLogItemBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.mTvOperationLogDetails;
            final AppCompatTextView mTvOperationLogDetails = ViewBindings.findChildViewById(rootView, id);
            if (mTvOperationLogDetails != null) {
                id = R.id.mTvOperationModule;
                final AppCompatTextView mTvOperationModule = ViewBindings.findChildViewById(rootView, id);
                if (mTvOperationModule != null) {
                    id = R.id.mTvOperationTime;
                    final AppCompatTextView mTvOperationTime = ViewBindings.findChildViewById(rootView, id);
                    if (mTvOperationTime != null) {
                        id = R.id.mTvOperationType;
                        final AppCompatTextView mTvOperationType = ViewBindings.findChildViewById(rootView, id);
                        if (mTvOperationType != null) {
                            id = R.id.mTvOperationUser;
                            final AppCompatTextView mTvOperationUser = ViewBindings.findChildViewById(rootView, id);
                            if (mTvOperationUser != null) {
                                // Reached only with all five views found; a root other than a
                                // ShapeLinearLayout throws ClassCastException.
                                return new LayoutOperationLogItemBinding((ShapeLinearLayout) rootView, mTvOperationLogDetails, mTvOperationModule, mTvOperationTime, mTvOperationType, mTvOperationUser);
                            }
                        }
                    }
                }
            }
            // Only a null lookup result gets here, because the success path has already returned.
            break missingId;
        }
        // The numeric id is converted to its resource name so the exception says which view is
        // missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
