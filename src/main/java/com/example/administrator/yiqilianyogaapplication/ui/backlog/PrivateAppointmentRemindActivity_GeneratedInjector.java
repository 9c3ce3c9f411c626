/*
 * Lets a Hilt component inject dependencies into a PrivateAppointmentRemindActivity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface PrivateAppointmentRemindActivity_GeneratedInjector {
  void injectPrivateAppointmentRemindActivity(
      PrivateAppointmentRemindActivity privateAppointmentRemindActivity);
}
