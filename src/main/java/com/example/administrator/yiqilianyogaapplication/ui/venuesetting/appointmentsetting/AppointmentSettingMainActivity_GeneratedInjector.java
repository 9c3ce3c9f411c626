/*
 * Declares the method through which Hilt injects the members of an AppointmentSettingMainActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

public interface AppointmentSettingMainActivity_GeneratedInjector {
  void injectAppointmentSettingMainActivity(AppointmentSettingMainActivity appointmentSettingMainActivity);
}
