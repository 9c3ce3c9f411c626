/*
 * Declares the one method a component uses to inject a CoachChartActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coachchart;

public interface CoachChartActivity_GeneratedInjector {
  void injectCoachChartActivity(CoachChartActivity coachChartActivity);
}
