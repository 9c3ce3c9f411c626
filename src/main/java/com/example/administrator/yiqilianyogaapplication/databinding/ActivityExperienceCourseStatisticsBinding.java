/*
 * Connects the activity_experience_course_statistics layout to typed references for seven required
 * children and the LinearLayoutCompat root. Either inflate overload builds the view tree detached
 * and passes its root to bind. bind resolves each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Fields are final and set once by the
 * private constructor. So a binding either holds every view or is never created.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityExperienceCourseStatisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeTextView mBtnQuery;

    @NonNull
    public final RecyclerView mRvExperienceCourse;

    @NonNull
    public final StatusLayout mStatusLayout;

    @NonNull
    public final AppCompatTextView mTvCourseEarning;

    @NonNull
    public final AppCompatTextView mTvCourseNumber;

    /**
     * mTvEndTime and mTvStartTime are ShapeTextView, unlike mTvCourseEarning and mTvCourseNumber.
     * bind assigns each lookup to its declared class, so a type mismatch in the layout throws a
     * ClassCastException.
     */
    @NonNull
    public final ShapeTextView mTvEndTime;

    @NonNull
    public final ShapeTextView mTvStartTime;

    /**
     * The root view again as a public field, identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat main;

    private ActivityExperienceCourseStatisticsBinding(@NonNull LinearLayoutCompat rootView,
                                                      @NonNull ShapeTextView mBtnQuery,
                                                      @NonNull RecyclerView mRvExperienceCourse,
                                                      @NonNull StatusLayout mStatusLayout,
                                                      @NonNull AppCompatTextView mTvCourseEarning,
                                                      @NonNull AppCompatTextView mTvCourseNumber,
                                                      @NonNull ShapeTextView mTvEndTime, @NonNull ShapeTextView mTvStartTime,
                                                      @NonNull LinearLayoutCompat main) {
        this.rootView = rootView;
        this.mBtnQuery = mBtnQuery;
        this.mRvExperienceCourse = mRvExperienceCourse;
        this.mStatusLayout = mStatusLayout;
        this.mTvCourseEarning = mTvCourseEarning;
        this.mTvCourseNumber = mTvCourseNumber;
        this.mTvEndTime = mTvEndTime;
        this.mTvStartTime = mTvStartTime;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExperienceCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExperienceCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false keeps the returned view equal to the layout root, which bind needs;
        // attaching is done separately by addView. attachToRoot true therefore requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_experience_course_statistics, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExperienceCourseStatisticsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID left in id for the error below.
        int id;
        missingId:
        {
            // Example: if mStatusLayout is absent but the two views before it exist, id ends as
            // R.id.mStatusLayout. The four views after it are never looked up.
            id = R.id.mBtnQuery;
            ShapeTextView mBtnQuery = ViewBindings.findChildViewById(rootView, id);
            if (mBtnQuery == null) {
                break missingId;
            }

            id = R.id.mRvExperienceCourse;
            RecyclerView mRvExperienceCourse = ViewBindings.findChildViewById(rootView, id);
            if (mRvExperienceCourse == null) {
                break missingId;
            }

            id = R.id.mStatusLayout;
            StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStatusLayout == null) {
                break missingId;
            }

            id = R.id.mTvCourseEarning;
            AppCompatTextView mTvCourseEarning = ViewBindings.findChildViewById(rootView, id);
            if (mTvCourseEarning == null) {
                break missingId;
            }

            id = R.id.mTvCourseNumber;
            AppCompatTextView mTvCourseNumber = ViewBindings.findChildViewById(rootView, id);
            if (mTvCourseNumber == null) {
                break missingId;
            }

            id = R.id.mTvEndTime;
            ShapeTextView mTvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvEndTime == null) {
                break missingId;
            }

            id = R.id.mTvStartTime;
            ShapeTextView mTvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvStartTime == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, otherwise this cast throws a
            // ClassCastException instead of the missing-view error.
            LinearLayoutCompat main = (LinearLayoutCompat) rootView;

            return new ActivityExperienceCourseStatisticsBinding((LinearLayoutCompat) rootView,
                    mBtnQuery, mRvExperienceCourse, mStatusLayout, mTvCourseEarning, mTvCourseNumber,
                    mTvEndTime, mTvStartTime, main);
        }
        // Turns the int ID into its resource name for the message. The exception is thrown rather
        // than returned, so callers never receive a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
