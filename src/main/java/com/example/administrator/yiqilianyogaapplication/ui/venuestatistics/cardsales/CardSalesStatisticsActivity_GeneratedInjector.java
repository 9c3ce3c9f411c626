/*
 * Declares the one method a component implements to inject a CardSalesStatisticsActivity's
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales;

public interface CardSalesStatisticsActivity_GeneratedInjector {
  void injectCardSalesStatisticsActivity(CardSalesStatisticsActivity cardSalesStatisticsActivity);
}
