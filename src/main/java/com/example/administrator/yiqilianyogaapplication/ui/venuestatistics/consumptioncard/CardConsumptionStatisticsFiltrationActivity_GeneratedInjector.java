/*
 * Declares the one method a component implements to inject dependencies into a
 * CardConsumptionStatisticsFiltrationActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard;

public interface CardConsumptionStatisticsFiltrationActivity_GeneratedInjector {
  void injectCardConsumptionStatisticsFiltrationActivity(
      CardConsumptionStatisticsFiltrationActivity cardConsumptionStatisticsFiltrationActivity);
}
