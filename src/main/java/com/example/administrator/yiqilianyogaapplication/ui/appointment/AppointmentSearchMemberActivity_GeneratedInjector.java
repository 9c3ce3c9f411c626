/*
 * Declares the method through which Hilt injects dependencies into an
 * AppointmentSearchMemberActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface AppointmentSearchMemberActivity_GeneratedInjector {
  void injectAppointmentSearchMemberActivity(
      AppointmentSearchMemberActivity appointmentSearchMemberActivity);
}
