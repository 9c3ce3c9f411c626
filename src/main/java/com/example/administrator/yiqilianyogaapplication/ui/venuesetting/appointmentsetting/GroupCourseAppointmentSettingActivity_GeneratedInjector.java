/*
 * Declares the method Hilt uses to inject dependencies into a
 * GroupCourseAppointmentSettingActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

public interface GroupCourseAppointmentSettingActivity_GeneratedInjector {
  void injectGroupCourseAppointmentSettingActivity(
      GroupCourseAppointmentSettingActivity groupCourseAppointmentSettingActivity);
}
