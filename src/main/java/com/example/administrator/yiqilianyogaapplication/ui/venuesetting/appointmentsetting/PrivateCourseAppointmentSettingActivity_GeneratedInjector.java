/*
 * Declares the method Hilt uses to inject dependencies into a
 * PrivateCourseAppointmentSettingActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

public interface PrivateCourseAppointmentSettingActivity_GeneratedInjector {
  void injectPrivateCourseAppointmentSettingActivity(
      PrivateCourseAppointmentSettingActivity privateCourseAppointmentSettingActivity);
}
