/*
 * Binds the activity_coach_chart layout, whose root is a LinearLayoutCompat, to typed fields for a
 * HorizontalBarChart, four radio buttons, their RadioGroup and a StatusLayout. Callers use inflate
 * to create the tree or bind to wrap one that already exists. Either way, bind checks the seven
 * children in a fixed order and throws before construction if any is absent, so every public field
 * is non-null. The fields never change after construction.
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

public final class ActivityCoachChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalBarChart mHorizontalBarChart;

  @NonNull
  public final AppCompatRadioButton mRbCurrentMonth;

  @NonNull
  public final AppCompatRadioButton mRbCurrentWeek;

  @NonNull
  public final AppCompatRadioButton mRbLastMonth;

  @NonNull
  public final AppCompatRadioButton mRbLastWeek;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Refers to the same view as rootView and getRoot; it is exposed as a public field.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCoachChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalBarChart mHorizontalBarChart,
      @NonNull AppCompatRadioButton mRbCurrentMonth,
      @NonNull AppCompatRadioButton mRbCurrentWeek, @NonNull AppCompatRadioButton mRbLastMonth,
      @NonNull AppCompatRadioButton mRbLastWeek, @NonNull RadioGroup mRgGroup,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mHorizontalBarChart = mHorizontalBarChart;
    this.mRbCurrentMonth = mRbCurrentMonth;
    this.mRbCurrentWeek = mRbCurrentWeek;
    this.mRbLastMonth = mRbLastMonth;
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
  public static ActivityCoachChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached; the caller
    // places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. LayoutInflater would return the parent if attach were true, and
    // bind must receive the layout root to find its children and cast it.
    View root = inflater.inflate(R.layout.activity_coach_chart, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the attach request while the binding still wraps the layout
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call. Because id
    // is set before each lookup, it names the first view not found. For example, if only mRgGroup
    // were missing, the chart and the four buttons would be found, id would be R.id.mRgGroup, and
    // mStatusLayout would not be checked.
    missingId: {
      id = R.id.mHorizontalBarChart;
      HorizontalBarChart mHorizontalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontalBarChart == null) {
        break missingId;
      }

      id = R.id.mRbCurrentMonth;
      AppCompatRadioButton mRbCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (mRbCurrentMonth == null) {
        break missingId;
      }

      id = R.id.mRbCurrentWeek;
      AppCompatRadioButton mRbCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (mRbCurrentWeek == null) {
        break missingId;
      }

      id = R.id.mRbLastMonth;
      AppCompatRadioButton mRbLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (mRbLastMonth == null) {
        break missingId;
      }

      id = R.id.mRbLastWeek;
      AppCompatRadioButton mRbLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (mRbLastWeek == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCoachChartBinding((LinearLayoutCompat) rootView, mHorizontalBarChart,
          mRbCurrentMonth, mRbCurrentWeek, mRbLastMonth, mRbLastWeek, mRgGroup, mStatusLayout, main);
    }
    // Only reached via break. The resource name of the failing id makes the NullPointerException
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
