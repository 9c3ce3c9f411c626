/*
 * Lets a Hilt component inject dependencies into a PrivateCancelAppointmentRemindActivity's
 * fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface PrivateCancelAppointmentRemindActivity_GeneratedInjector {
  void injectPrivateCancelAppointmentRemindActivity(
      PrivateCancelAppointmentRemindActivity privateCancelAppointmentRemindActivity);
}
