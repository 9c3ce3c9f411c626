/*
 * Declares the method through which Hilt injects dependencies into an AppointmentCourseActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface AppointmentCourseActivity_GeneratedInjector {
  void injectAppointmentCourseActivity(AppointmentCourseActivity appointmentCourseActivity);
}
