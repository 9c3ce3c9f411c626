/*
 * Binds the layout R.layout.activity_venue_business_chart and exposes its horizontal bar chart, a
 * RadioGroup with buttons for the current and last week, and a StatusLayout. The single-argument
 * inflate delegates to the three-argument one. That method inflates detached, optionally adds the
 * root to the given parent, and hands the root to bind. bind resolves every required child by id
 * in a fixed order. It either returns a binding holding all of them, or throws
 * NullPointerException naming the first id that was not found. The LinearLayoutCompat root is held
 * both privately for getRoot and publicly as main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class ActivityVenueBusinessChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalBarChart mHorizontalBarChart;

  @NonNull
  public final AppCompatRadioButton mRbCurrentWeek;

  @NonNull
  public final AppCompatRadioButton mRbLastWeek;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Refers to the same LinearLayoutCompat as rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityVenueBusinessChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalBarChart mHorizontalBarChart,
      @NonNull AppCompatRadioButton mRbCurrentWeek, @NonNull AppCompatRadioButton mRbLastWeek,
      @NonNull RadioGroup mRgGroup, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mHorizontalBarChart = mHorizontalBarChart;
    this.mRbCurrentWeek = mRbCurrentWeek;
    this.mRbLastWeek = mRbLastWeek;
    this.mRgGroup = mRgGroup;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueBusinessChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueBusinessChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of the parent; parent is used
    // only for layout params, and the root is attached manually below only when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_venue_business_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueBusinessChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.mHorizontalBarChart;
      HorizontalBarChart mHorizontalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontalBarChart == null) {
        break missingId;
      }

      id = R.id.mRbCurrentWeek;
      AppCompatRadioButton mRbCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (mRbCurrentWeek == null) {
        break missingId;
      }

      id = R.id.mRbLastWeek;
      AppCompatRadioButton mRbLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (mRbLastWeek == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      // The radio buttons and their group are looked up independently, so bind does not check that
      // the buttons are children of this group.
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityVenueBusinessChartBinding((LinearLayoutCompat) rootView,
          mHorizontalBarChart, mRbCurrentWeek, mRbLastWeek, mRgGroup, mStatusLayout, main);
    }
    // getResourceName turns the id that failed into its full resource name, e.g. a missing
    // mRgGroup reports R.id.mRgGroup's name, and mStatusLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
