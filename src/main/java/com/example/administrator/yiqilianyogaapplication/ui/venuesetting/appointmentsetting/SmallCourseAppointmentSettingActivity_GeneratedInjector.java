/*
 * Declares the method Hilt uses to inject dependencies into a
 * SmallCourseAppointmentSettingActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

public interface SmallCourseAppointmentSettingActivity_GeneratedInjector {
  void injectSmallCourseAppointmentSettingActivity(
      SmallCourseAppointmentSettingActivity smallCourseAppointmentSettingActivity);
}
