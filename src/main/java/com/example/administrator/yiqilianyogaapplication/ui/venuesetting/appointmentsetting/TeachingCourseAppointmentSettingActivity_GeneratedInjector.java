/*
 * Declares the method Hilt uses to inject dependencies into a
 * TeachingCourseAppointmentSettingActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

public interface TeachingCourseAppointmentSettingActivity_GeneratedInjector {
  void injectTeachingCourseAppointmentSettingActivity(
      TeachingCourseAppointmentSettingActivity teachingCourseAppointmentSettingActivity);
}
