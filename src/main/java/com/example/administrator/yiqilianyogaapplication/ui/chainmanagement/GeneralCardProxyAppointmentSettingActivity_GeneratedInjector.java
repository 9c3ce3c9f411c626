/*
 * An interface with a single void method that accepts a GeneralCardProxyAppointmentSettingActivity
 * as its only argument.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface GeneralCardProxyAppointmentSettingActivity_GeneratedInjector {
  void injectGeneralCardProxyAppointmentSettingActivity(
      GeneralCardProxyAppointmentSettingActivity generalCardProxyAppointmentSettingActivity);
}
