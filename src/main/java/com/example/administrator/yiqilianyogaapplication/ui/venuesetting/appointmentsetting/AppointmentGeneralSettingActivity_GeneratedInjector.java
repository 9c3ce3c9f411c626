/*
 * Declares the method through which Hilt injects the fields of an
 * AppointmentGeneralSettingActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

public interface AppointmentGeneralSettingActivity_GeneratedInjector {
  void injectAppointmentGeneralSettingActivity(AppointmentGeneralSettingActivity appointmentGeneralSettingActivity);
}
