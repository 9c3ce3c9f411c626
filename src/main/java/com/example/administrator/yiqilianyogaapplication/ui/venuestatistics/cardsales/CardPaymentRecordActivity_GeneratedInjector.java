/*
 * Declares the one method a component implements to inject a CardPaymentRecordActivity's
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales;

public interface CardPaymentRecordActivity_GeneratedInjector {
  void injectCardPaymentRecordActivity(CardPaymentRecordActivity cardPaymentRecordActivity);
}
