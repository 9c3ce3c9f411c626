/*
 * Hook a Hilt component implements to inject the fields of a CardSuspendActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

public interface CardSuspendActivity_GeneratedInjector {
  void injectCardSuspendActivity(CardSuspendActivity cardSuspendActivity);
}
