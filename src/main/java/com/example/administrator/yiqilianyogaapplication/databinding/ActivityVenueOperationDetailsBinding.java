/*
 * Binds the venue operation statistics layout to typed fields for four chart views, two
 * RecyclerViews, twelve text views and the root. The inflate methods build the tree from the
 * layout resource and hand it to bind. bind resolves each child by id in a fixed order and passes
 * the full set to the private constructor, or throws with the name of the first id it could not
 * find. Fields are final and set once, so an instance always holds the views of one inflation and
 * cannot be rebound to another tree.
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
import com.example.administrator.yiqilianyogaapplication.widget.chartview.HorizontalBarChartView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityVenueOperationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalBarChartView mCourseEnrollmentRankingsHorizontalBar;

  /**
   * PieChart and BarChart come from the MPAndroidChart library; this class only holds them and
   * sets no data or styling on them.
   */
  @NonNull
  public final PieChart mCustomerNumberPieChart;

  @NonNull
  public final BarChart mOperationRevenueBarChart;

  /**
   * Both RecyclerViews are handed over with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView mRvAttendanceRanking;

  @NonNull
  public final RecyclerView mRvCardConsumptionRanking;

  @NonNull
  public final HorizontalBarChartView mSalesRankingCardsHorizontalBar;

  @NonNull
  public final AppCompatTextView mTvActiveMembership;

  @NonNull
  public final AppCompatTextView mTvIncreaseMembership;

  @NonNull
  public final AppCompatTextView mTvIncreaseVisitor;

  @NonNull
  public final AppCompatTextView mTvTotalAttendance;

  /**
   * Each total text view has a matching Compare view, looked up right after it in bind; the
   * binding treats them as independent views and sets no text on either.
   */
  @NonNull
  public final AppCompatTextView mTvTotalAttendanceCompare;

  @NonNull
  public final AppCompatTextView mTvTotalCardsSold;

  @NonNull
  public final AppCompatTextView mTvTotalCardsSoldCompare;

  @NonNull
  public final AppCompatTextView mTvTotalCourseBookings;

  @NonNull
  public final AppCompatTextView mTvTotalCourseBookingsCompare;

  @NonNull
  public final AppCompatTextView mTvTotalCustomerNumber;

  @NonNull
  public final AppCompatTextView mTvTotalIncome;

  @NonNull
  public final AppCompatTextView mTvTotalIncomeCompare;

  /**
   * Filled by casting the root view rather than by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so instances come only from bind, which calls this only once all eighteen lookups
   * have succeeded.
   */
  private ActivityVenueOperationDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalBarChartView mCourseEnrollmentRankingsHorizontalBar,
      @NonNull PieChart mCustomerNumberPieChart, @NonNull BarChart mOperationRevenueBarChart,
      @NonNull RecyclerView mRvAttendanceRanking, @NonNull RecyclerView mRvCardConsumptionRanking,
      @NonNull HorizontalBarChartView mSalesRankingCardsHorizontalBar,
      @NonNull AppCompatTextView mTvActiveMembership,
      @NonNull AppCompatTextView mTvIncreaseMembership,
      @NonNull AppCompatTextView mTvIncreaseVisitor, @NonNull AppCompatTextView mTvTotalAttendance,
      @NonNull AppCompatTextView mTvTotalAttendanceCompare,
      @NonNull AppCompatTextView mTvTotalCardsSold,
      @NonNull AppCompatTextView mTvTotalCardsSoldCompare,
      @NonNull AppCompatTextView mTvTotalCourseBookings,
      @NonNull AppCompatTextView mTvTotalCourseBookingsCompare,
      @NonNull AppCompatTextView mTvTotalCustomerNumber, @NonNull AppCompatTextView mTvTotalIncome,
      @NonNull AppCompatTextView mTvTotalIncomeCompare, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mCourseEnrollmentRankingsHorizontalBar = mCourseEnrollmentRankingsHorizontalBar;
    this.mCustomerNumberPieChart = mCustomerNumberPieChart;
    this.mOperationRevenueBarChart = mOperationRevenueBarChart;
    this.mRvAttendanceRanking = mRvAttendanceRanking;
    this.mRvCardConsumptionRanking = mRvCardConsumptionRanking;
    this.mSalesRankingCardsHorizontalBar = mSalesRankingCardsHorizontalBar;
    this.mTvActiveMembership = mTvActiveMembership;
    this.mTvIncreaseMembership = mTvIncreaseMembership;
    this.mTvIncreaseVisitor = mTvIncreaseVisitor;
    this.mTvTotalAttendance = mTvTotalAttendance;
    this.mTvTotalAttendanceCompare = mTvTotalAttendanceCompare;
    this.mTvTotalCardsSold = mTvTotalCardsSold;
    this.mTvTotalCardsSoldCompare = mTvTotalCardsSoldCompare;
    this.mTvTotalCourseBookings = mTvTotalCourseBookings;
    this.mTvTotalCourseBookingsCompare = mTvTotalCourseBookingsCompare;
    this.mTvTotalCustomerNumber = mTvTotalCustomerNumber;
    this.mTvTotalIncome = mTvTotalIncome;
    this.mTvTotalIncomeCompare = mTvTotalIncomeCompare;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueOperationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueOperationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent rather than the layout root, and
    // bind would then get the wrong view; so it stays false, and the parent only guides layout
    // params.
    View root = inflater.inflate(R.layout.activity_venue_operation_details, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueOperationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCourseEnrollmentRankingsHorizontalBar;
      // The generic lookup casts at this assignment, so a view with this id but another type
      // raises ClassCastException rather than the missing-view error.
      HorizontalBarChartView mCourseEnrollmentRankingsHorizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (mCourseEnrollmentRankingsHorizontalBar == null) {
        break missingId;
      }

      id = R.id.mCustomerNumberPieChart;
      PieChart mCustomerNumberPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mCustomerNumberPieChart == null) {
        break missingId;
      }

      id = R.id.mOperationRevenueBarChart;
      BarChart mOperationRevenueBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mOperationRevenueBarChart == null) {
        break missingId;
      }

      id = R.id.mRvAttendanceRanking;
      RecyclerView mRvAttendanceRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRvAttendanceRanking == null) {
        break missingId;
      }

      id = R.id.mRvCardConsumptionRanking;
      RecyclerView mRvCardConsumptionRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardConsumptionRanking == null) {
        break missingId;
      }

      // Same HorizontalBarChartView type as the first lookup but a separate id, so both views must
      // be present.
      id = R.id.mSalesRankingCardsHorizontalBar;
      HorizontalBarChartView mSalesRankingCardsHorizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (mSalesRankingCardsHorizontalBar == null) {
        break missingId;
      }

      id = R.id.mTvActiveMembership;
      AppCompatTextView mTvActiveMembership = ViewBindings.findChildViewById(rootView, id);
      if (mTvActiveMembership == null) {
        break missingId;
      }

      id = R.id.mTvIncreaseMembership;
      AppCompatTextView mTvIncreaseMembership = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncreaseMembership == null) {
        break missingId;
      }

      id = R.id.mTvIncreaseVisitor;
      AppCompatTextView mTvIncreaseVisitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncreaseVisitor == null) {
        break missingId;
      }

      id = R.id.mTvTotalAttendance;
      AppCompatTextView mTvTotalAttendance = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalAttendance == null) {
        break missingId;
      }

      id = R.id.mTvTotalAttendanceCompare;
      AppCompatTextView mTvTotalAttendanceCompare = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalAttendanceCompare == null) {
        break missingId;
      }

      id = R.id.mTvTotalCardsSold;
      AppCompatTextView mTvTotalCardsSold = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalCardsSold == null) {
        break missingId;
      }

      id = R.id.mTvTotalCardsSoldCompare;
      AppCompatTextView mTvTotalCardsSoldCompare = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalCardsSoldCompare == null) {
        break missingId;
      }

      id = R.id.mTvTotalCourseBookings;
      AppCompatTextView mTvTotalCourseBookings = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalCourseBookings == null) {
        break missingId;
      }

      id = R.id.mTvTotalCourseBookingsCompare;
      AppCompatTextView mTvTotalCourseBookingsCompare = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalCourseBookingsCompare == null) {
        break missingId;
      }

      id = R.id.mTvTotalCustomerNumber;
      AppCompatTextView mTvTotalCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalCustomerNumber == null) {
        break missingId;
      }

      id = R.id.mTvTotalIncome;
      AppCompatTextView mTvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalIncome == null) {
        break missingId;
      }

      id = R.id.mTvTotalIncomeCompare;
      AppCompatTextView mTvTotalIncomeCompare = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalIncomeCompare == null) {
        break missingId;
      }

      // The root view must be a LinearLayoutCompat or this cast throws ClassCastException; the
      // constructor call below repeats the same cast for rootView.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityVenueOperationDetailsBinding((LinearLayoutCompat) rootView,
          mCourseEnrollmentRankingsHorizontalBar, mCustomerNumberPieChart,
          mOperationRevenueBarChart, mRvAttendanceRanking, mRvCardConsumptionRanking,
          mSalesRankingCardsHorizontalBar, mTvActiveMembership, mTvIncreaseMembership,
          mTvIncreaseVisitor, mTvTotalAttendance, mTvTotalAttendanceCompare, mTvTotalCardsSold,
          mTvTotalCardsSoldCompare, mTvTotalCourseBookings, mTvTotalCourseBookingsCompare,
          mTvTotalCustomerNumber, mTvTotalIncome, mTvTotalIncomeCompare, main);
    }
    // Reached only by a break, with id left at the failing lookup. For example, with the chart
    // views and lists present but mTvActiveMembership absent, id is R.id.mTvActiveMembership and
    // the message ends with a name of the form package:id/mTvActiveMembership. Later ids are never
    // checked, so only the first gap in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports any absent view with this NullPointerException type, so a caller that wants to
    // recover has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
