/*
 * Declares the one method Hilt calls to inject dependencies into a
 * BreakAppointmentPenaltyActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.breakappointment;

public interface BreakAppointmentPenaltyActivity_GeneratedInjector {
  void injectBreakAppointmentPenaltyActivity(
      BreakAppointmentPenaltyActivity breakAppointmentPenaltyActivity);
}
