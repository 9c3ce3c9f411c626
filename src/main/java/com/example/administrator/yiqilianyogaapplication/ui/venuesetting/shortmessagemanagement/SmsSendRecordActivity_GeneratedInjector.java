/*
 * Declares a single injection method for a supplied SmsSendRecordActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement;

public interface SmsSendRecordActivity_GeneratedInjector {
  void injectSmsSendRecordActivity(SmsSendRecordActivity smsSendRecordActivity);
}
