/*
 * Wraps the fragment_personal_identification_info layout and exposes only its FrameLayout root
 * through getRoot. bind performs no child lookups: both inflate overloads pass the inflated root
 * straight to it for a null check and a cast.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;

public final class FragmentPersonalIdentificationInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentPersonalIdentificationInfoBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalIdentificationInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalIdentificationInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout's own root. addView attaches it when
        // requested, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_personal_identification_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalIdentificationInfoBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only test before the cast. The cast
        // throws ClassCastException for a root that is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentPersonalIdentificationInfoBinding((FrameLayout) rootView);
    }
}
