/*
 * Hook that a Hilt component implements to inject the fields of a CardAskLeaveActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

public interface CardAskLeaveActivity_GeneratedInjector {
  void injectCardAskLeaveActivity(CardAskLeaveActivity cardAskLeaveActivity);
}
