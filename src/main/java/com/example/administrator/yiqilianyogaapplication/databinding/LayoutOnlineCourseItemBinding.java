/*
 * Exposes the views of one online-course row: a rounded course picture and text views for name,
 * type, number, pay type, price and time. The two inflate methods create the row from
 * layout_online_course_item and delegate to bind. bind finds the seven children in a set order and
 * either returns a holder with all of them or throws, naming the first id it could not find. The
 * root ShadowLayout is stored and handed back by getRoot.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.lihang.ShadowLayout;

import net.csdn.roundview.RoundImageView;

/**
 * 提供一种绑定layout_online_course_item.xml 布局的方法
 */
public final class LayoutOnlineCourseItemBinding implements ViewBinding {
    // R.layout.layout_online_course_item 布局对象
    public final RoundImageView mIvCoursePic;

    // R.layout.layout_online_course_item 布局对象
    public final AppCompatTextView mTvCourseName;

    // R.layout.layout_online_course_item 布局对象
    public final AppCompatTextView mTvCourseType;

    // R.layout.layout_online_course_item 布局对象
    public final AppCompatTextView mTvNumber;

    // R.layout.layout_online_course_item 布局对象
    public final AppCompatTextView mTvPayType;

    // R.layout.layout_online_course_item 布局对象
    public final AppCompatTextView mTvPrice;

    // R.layout.layout_online_course_item 布局对象
    public final AppCompatTextView mTvTime;

    // R.layout.layout_online_course_item 布局对象
    private final ShadowLayout rootView;

    /**
     * Reachable only through bind, so each argument has already been null-checked.
     */
    private LayoutOnlineCourseItemBinding(final ShadowLayout rootView, final RoundImageView mIvCoursePic, final AppCompatTextView mTvCourseName, final AppCompatTextView mTvCourseType, final AppCompatTextView mTvNumber, final AppCompatTextView mTvPayType, final AppCompatTextView mTvPrice, final AppCompatTextView mTvTime) {
        this.rootView = rootView;
        this.mIvCoursePic = mIvCoursePic;
        this.mTvCourseName = mTvCourseName;
        this.mTvCourseType = mTvCourseType;
        this.mTvNumber = mTvNumber;
        this.mTvPayType = mTvPayType;
        this.mTvPrice = mTvPrice;
        this.mTvTime = mTvTime;
    }

    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }

    public static LayoutOnlineCourseItemBinding inflate(final LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false, so
        // the row is returned detached.
        return inflate(inflater, null, false);
    }

    public static LayoutOnlineCourseItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Always inflates detached and attaches afterwards, because letting the inflater attach
        // would make it return the parent instead of the row that bind needs.
        final View view = inflater.inflate(R.layout.layout_online_course_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A labelled block stands in for a chain of early returns: every failed lookup falls through
     * the nested ifs to the break, with id still holding the id that was being searched. Example:
     * if only mTvPayType is absent, the first four views are found, id is R.id.mTvPayType when the
     * break runs, and mTvPrice and mTvTime are skipped.
     */
    public static LayoutOnlineCourseItemBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.mIvCoursePic;
            final RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
            if (mIvCoursePic != null) {
                id = R.id.mTvCourseName;
                final AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
                if (mTvCourseName != null) {
                    id = R.id.mTvCourseType;
                    final AppCompatTextView mTvCourseType = ViewBindings.findChildViewById(rootView, id);
                    if (mTvCourseType != null) {
                        id = R.id.mTvNumber;
                        final AppCompatTextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
                        if (mTvNumber != null) {
                            id = R.id.mTvPayType;
                            final AppCompatTextView mTvPayType = ViewBindings.findChildViewById(rootView, id);
                            if (mTvPayType != null) {
                                id = R.id.mTvPrice;
                                final AppCompatTextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
                                if (mTvPrice != null) {
                                    id = R.id.mTvTime;
                                    final AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
                                    if (mTvTime != null) {
                                        // All seven children exist at this point; the cast still
                                        // throws ClassCastException if the root view is not a
                                        // ShadowLayout.
                                        return new LayoutOnlineCourseItemBinding((ShadowLayout) rootView, mIvCoursePic, mTvCourseName, mTvCourseType, mTvNumber, mTvPayType, mTvPrice, mTvTime);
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
        // The error message is the fixed prefix followed by the full resource name of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
