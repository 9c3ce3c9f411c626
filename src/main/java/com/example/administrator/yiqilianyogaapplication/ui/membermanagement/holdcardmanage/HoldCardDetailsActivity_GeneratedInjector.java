/*
 * Hook a Hilt component implements to inject the fields of a HoldCardDetailsActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

public interface HoldCardDetailsActivity_GeneratedInjector {
  void injectHoldCardDetailsActivity(HoldCardDetailsActivity holdCardDetailsActivity);
}
