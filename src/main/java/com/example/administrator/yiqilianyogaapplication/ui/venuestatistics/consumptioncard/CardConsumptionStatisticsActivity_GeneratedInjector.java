/*
 * Declares the one method a component implements to inject a CardConsumptionStatisticsActivity's
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard;

public interface CardConsumptionStatisticsActivity_GeneratedInjector {
  void injectCardConsumptionStatisticsActivity(
      CardConsumptionStatisticsActivity cardConsumptionStatisticsActivity);
}
