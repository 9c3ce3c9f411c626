/*
 * Hook a Hilt component implements to inject the fields of a CardRenewActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

public interface CardRenewActivity_GeneratedInjector {
  void injectCardRenewActivity(CardRenewActivity cardRenewActivity);
}
