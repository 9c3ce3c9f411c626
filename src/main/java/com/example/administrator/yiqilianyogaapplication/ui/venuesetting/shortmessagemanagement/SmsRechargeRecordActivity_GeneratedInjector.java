/*
 * Declares one method that injects dependencies into the SmsRechargeRecordActivity instance it
 * receives.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement;

public interface SmsRechargeRecordActivity_GeneratedInjector {
  void injectSmsRechargeRecordActivity(SmsRechargeRecordActivity smsRechargeRecordActivity);
}
