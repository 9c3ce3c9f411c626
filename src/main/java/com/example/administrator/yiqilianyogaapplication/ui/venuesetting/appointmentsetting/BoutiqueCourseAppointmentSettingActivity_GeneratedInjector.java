/*
 * Declares the method Hilt uses to inject dependencies into a
 * BoutiqueCourseAppointmentSettingActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

public interface BoutiqueCourseAppointmentSettingActivity_GeneratedInjector {
  void injectBoutiqueCourseAppointmentSettingActivity(
      BoutiqueCourseAppointmentSettingActivity boutiqueCourseAppointmentSettingActivity);
}
