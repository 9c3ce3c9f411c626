/*
 * Links the activity_employee_working_time layout to typed references for its LinearLayoutCompat
 * root and one required PeaSmartTable child. inflate builds the tree and hands the root to bind.
 * With a single view to check, bind throws directly instead of breaking out of a labelled block.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.PeaSmartTable;

public final class ActivityEmployeeWorkingTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final PeaSmartTable mSmartTableWorkTime;

    @NonNull
    public final LinearLayoutCompat main;

    private ActivityEmployeeWorkingTimeBinding(@NonNull LinearLayoutCompat rootView,
                                               @NonNull PeaSmartTable mSmartTableWorkTime, @NonNull LinearLayoutCompat main) {
        this.rootView = rootView;
        this.mSmartTableWorkTime = mSmartTableWorkTime;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmployeeWorkingTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmployeeWorkingTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater never attaches, so the returned view is the layout root that bind expects.
        // A null parent with attachToRoot true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_employee_working_time, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmployeeWorkingTimeBinding bind(@NonNull View rootView) {
        // If the ID resolves to a view that is not a PeaSmartTable, the assignment throws a
        // ClassCastException rather than the missing-view error.
        int id = R.id.mSmartTableWorkTime;
        PeaSmartTable mSmartTableWorkTime = ViewBindings.findChildViewById(rootView, id);
        if (mSmartTableWorkTime == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // main and rootView end up as the same object, and a root of any other type fails this
        // cast.
        LinearLayoutCompat main = (LinearLayoutCompat) rootView;

        return new ActivityEmployeeWorkingTimeBinding((LinearLayoutCompat) rootView, mSmartTableWorkTime,
                main);
    }
}
