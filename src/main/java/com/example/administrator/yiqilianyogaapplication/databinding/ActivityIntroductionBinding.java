/*
 * Binds the three required child views of the activity_introduction layout, together with its
 * RelativeLayout root, to final fields. inflate produces the root and hands it to bind. bind finds
 * the button, the indicator and the pager in that order and builds the object only if all three
 * are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeButton;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityIntroductionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeButton mBtnNext;

    @NonNull
    public final CircleIndicator3 mGuideIndicator;

    @NonNull
    public final ViewPager2 mVpGuidePager;

    /**
     * Refers to the same RelativeLayout as rootView and getRoot.
     */
    @NonNull
    public final RelativeLayout main;

    private ActivityIntroductionBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeButton mBtnNext, @NonNull CircleIndicator3 mGuideIndicator,
            @NonNull ViewPager2 mVpGuidePager, @NonNull RelativeLayout main) {
        this.rootView = rootView;
        this.mBtnNext = mBtnNext;
        this.mGuideIndicator = mGuideIndicator;
        this.mVpGuidePager = mVpGuidePager;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the view is added to
        // parent by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroductionBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks to the throw with id still set. For example, if only
        // mVpGuidePager is absent, id is R.id.mVpGuidePager when the message is built.
        missingId: {
            id = R.id.mBtnNext;
            ShapeButton mBtnNext = ViewBindings.findChildViewById(rootView, id);
            if (mBtnNext == null) {
                break missingId;
            }

            id = R.id.mGuideIndicator;
            CircleIndicator3 mGuideIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mGuideIndicator == null) {
                break missingId;
            }

            id = R.id.mVpGuidePager;
            ViewPager2 mVpGuidePager = ViewBindings.findChildViewById(rootView, id);
            if (mVpGuidePager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            return new ActivityIntroductionBinding((RelativeLayout) rootView, mBtnNext,
                    mGuideIndicator, mVpGuidePager, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
