/*
 * Hook a Hilt component implements to inject the fields of a HoldCardManageActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

public interface HoldCardManageActivity_GeneratedInjector {
  void injectHoldCardManageActivity(HoldCardManageActivity holdCardManageActivity);
}
