/*
 * Binds the integral-statistics screen's layout to typed fields: three horizontal bar charts and
 * two text labels under a LinearLayoutCompat root. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and passes it to bind. bind finds the five children by
 * id in sequence and either returns a binding holding all of them or throws, naming the first id
 * it could not find. The binding stores nothing beyond these view references.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class ActivityIntegralStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalBarChart mIntegralChannelChart;

  @NonNull
  public final HorizontalBarChart mIntegralTopBarChart;

  @NonNull
  public final HorizontalBarChart mIntegralTotalBarChart;

  @NonNull
  public final AppCompatTextView mTvIntegralTotal;

  @NonNull
  public final AppCompatTextView mTvStatisticsTime;

  /**
   * Refers to the same LinearLayoutCompat object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityIntegralStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalBarChart mIntegralChannelChart,
      @NonNull HorizontalBarChart mIntegralTopBarChart,
      @NonNull HorizontalBarChart mIntegralTotalBarChart,
      @NonNull AppCompatTextView mTvIntegralTotal, @NonNull AppCompatTextView mTvStatisticsTime,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIntegralChannelChart = mIntegralChannelChart;
    this.mIntegralTopBarChart = mIntegralTopBarChart;
    this.mIntegralTotalBarChart = mIntegralTotalBarChart;
    this.mTvIntegralTotal = mTvIntegralTotal;
    this.mTvStatisticsTime = mTvStatisticsTime;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. The inflater's
    // attach is off, and the attachToParent flag is honoured by the addView that follows, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The three chart lookups come first, so a layout missing a chart and a label reports the
      // chart. The charts are handed over with no data or styling set here.
      id = R.id.mIntegralChannelChart;
      HorizontalBarChart mIntegralChannelChart = ViewBindings.findChildViewById(rootView, id);
      if (mIntegralChannelChart == null) {
        break missingId;
      }

      id = R.id.mIntegralTopBarChart;
      HorizontalBarChart mIntegralTopBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mIntegralTopBarChart == null) {
        break missingId;
      }

      id = R.id.mIntegralTotalBarChart;
      HorizontalBarChart mIntegralTotalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mIntegralTotalBarChart == null) {
        break missingId;
      }

      id = R.id.mTvIntegralTotal;
      AppCompatTextView mTvIntegralTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegralTotal == null) {
        break missingId;
      }

      id = R.id.mTvStatisticsTime;
      AppCompatTextView mTvStatisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticsTime == null) {
        break missingId;
      }

      // This cast is what checks the root's type. The lookups above only examine children, so the
      // root is cast directly, and a different root class fails here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityIntegralStatisticsBinding((LinearLayoutCompat) rootView,
          mIntegralChannelChart, mIntegralTopBarChart, mIntegralTotalBarChart, mTvIntegralTotal,
          mTvStatisticsTime, main);
    }
    // The id left over from the failed step is turned into a package:type/entry resource name. For
    // example, a missing mTvStatisticsTime produces a message ending in id/mTvStatisticsTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
