/*
 * Declares the Hilt injection method for an AppointmentPageActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface AppointmentPageActivity_GeneratedInjector {
  void injectAppointmentPageActivity(AppointmentPageActivity appointmentPageActivity);
}
