/*
 * Hook that a Hilt component implements to inject the fields of a CardExtendedLeaveActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

public interface CardExtendedLeaveActivity_GeneratedInjector {
  void injectCardExtendedLeaveActivity(CardExtendedLeaveActivity cardExtendedLeaveActivity);
}
