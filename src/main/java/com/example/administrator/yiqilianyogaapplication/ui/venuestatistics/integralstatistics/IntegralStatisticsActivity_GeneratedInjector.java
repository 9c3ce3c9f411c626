/*
 * Declares a single method that takes an IntegralStatisticsActivity and injects its dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.integralstatistics;

public interface IntegralStatisticsActivity_GeneratedInjector {
  void injectIntegralStatisticsActivity(IntegralStatisticsActivity integralStatisticsActivity);
}
