/*
 * Declares the hook a component implements to fill a CoachAppointmentCodeActivity's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

public interface CoachAppointmentCodeActivity_GeneratedInjector {
  void injectCoachAppointmentCodeActivity(CoachAppointmentCodeActivity coachAppointmentCodeActivity);
}
