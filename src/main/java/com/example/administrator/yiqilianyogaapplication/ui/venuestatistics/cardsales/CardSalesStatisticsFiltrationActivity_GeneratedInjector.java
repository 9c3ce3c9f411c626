/*
 * Declares the one method a component implements to inject dependencies into a
 * CardSalesStatisticsFiltrationActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales;

public interface CardSalesStatisticsFiltrationActivity_GeneratedInjector {
  void injectCardSalesStatisticsFiltrationActivity(
      CardSalesStatisticsFiltrationActivity cardSalesStatisticsFiltrationActivity);
}
