/*
 * Declares the Hilt injection method for a SeatingPlanActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface SeatingPlanActivity_GeneratedInjector {
  void injectSeatingPlanActivity(SeatingPlanActivity seatingPlanActivity);
}
