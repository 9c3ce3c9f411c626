/*
 * Binds the course fee statistics screen. Its layout holds a backdrop view, a description button,
 * a status layout, a table and five text views for counts, time and totals. inflate builds the
 * layout and passes its root to bind. bind finds all nine children by id, failing fast with a
 * NullPointerException that names the first one absent. The resulting object only holds the
 * references; the views' content is left to the caller. getRoot and main both return the same root
 * LinearLayoutCompat, which callers typically pass to setContentView or add to a container.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.CourseFeeStatisticsBackdropView;
import com.example.administrator.yiqilianyogaapplication.widget.PeaSmartTable;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;

public final class ActivityCourseFeeStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CourseFeeStatisticsBackdropView mBackdropView;

  @NonNull
  public final AppCompatTextView mBtnDescription;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final PeaSmartTable mTable;

  @NonNull
  public final AppCompatTextView mTvCoachNumber;

  @NonNull
  public final AppCompatTextView mTvServeNumber;

  @NonNull
  public final AppCompatTextView mTvStatisticsTime;

  @NonNull
  public final AppCompatTextView mTvTotalCourseFee;

  @NonNull
  public final AppCompatTextView mTvTotalCourseHours;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind calls this, and it does so after all nine lookups succeed. Every stored field is
   * therefore non-null for the object's lifetime.
   */
  private ActivityCourseFeeStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CourseFeeStatisticsBackdropView mBackdropView,
      @NonNull AppCompatTextView mBtnDescription, @NonNull StatusLayout mStatusLayout,
      @NonNull PeaSmartTable mTable, @NonNull AppCompatTextView mTvCoachNumber,
      @NonNull AppCompatTextView mTvServeNumber, @NonNull AppCompatTextView mTvStatisticsTime,
      @NonNull AppCompatTextView mTvTotalCourseFee,
      @NonNull AppCompatTextView mTvTotalCourseHours, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBackdropView = mBackdropView;
    this.mBtnDescription = mBtnDescription;
    this.mStatusLayout = mStatusLayout;
    this.mTable = mTable;
    this.mTvCoachNumber = mTvCoachNumber;
    this.mTvServeNumber = mTvServeNumber;
    this.mTvStatisticsTime = mTvStatisticsTime;
    this.mTvTotalCourseFee = mTvTotalCourseFee;
    this.mTvTotalCourseHours = mTvTotalCourseHours;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseFeeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root without a parent, so layout attributes on the root that depend
    // on a container have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseFeeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can produce layout parameters for the root, and attachToRoot
    // stays false. With true, LayoutInflater would return the parent instead of the inflated root,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_course_fee_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseFeeStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first and then breaks out on null. The code after the block can then
    // report exactly which id was missing without keeping a separate variable per view.
    missingId: {
      id = R.id.mBackdropView;
      CourseFeeStatisticsBackdropView mBackdropView = ViewBindings.findChildViewById(rootView, id);
      if (mBackdropView == null) {
        break missingId;
      }

      id = R.id.mBtnDescription;
      AppCompatTextView mBtnDescription = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDescription == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTable;
      // The generic lookup returns whatever type the assignment expects. A view with this id but
      // of another class throws ClassCastException here, not the NullPointerException below.
      PeaSmartTable mTable = ViewBindings.findChildViewById(rootView, id);
      if (mTable == null) {
        break missingId;
      }

      id = R.id.mTvCoachNumber;
      AppCompatTextView mTvCoachNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachNumber == null) {
        break missingId;
      }

      id = R.id.mTvServeNumber;
      AppCompatTextView mTvServeNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvServeNumber == null) {
        break missingId;
      }

      id = R.id.mTvStatisticsTime;
      AppCompatTextView mTvStatisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticsTime == null) {
        break missingId;
      }

      id = R.id.mTvTotalCourseFee;
      AppCompatTextView mTvTotalCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalCourseFee == null) {
        break missingId;
      }

      id = R.id.mTvTotalCourseHours;
      AppCompatTextView mTvTotalCourseHours = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalCourseHours == null) {
        break missingId;
      }

      // main is not a child lookup. It is the root itself, cast to LinearLayoutCompat, so a layout
      // whose top element is a different class fails at this cast.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCourseFeeStatisticsBinding((LinearLayoutCompat) rootView, mBackdropView,
          mBtnDescription, mStatusLayout, mTable, mTvCoachNumber, mTvServeNumber, mTvStatisticsTime,
          mTvTotalCourseFee, mTvTotalCourseHours, main);
    }
    // id still holds the value set just before the failed lookup. For example, if mTable were
    // absent, mBackdropView, mBtnDescription and mStatusLayout would already be found and the
    // message would name mTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
