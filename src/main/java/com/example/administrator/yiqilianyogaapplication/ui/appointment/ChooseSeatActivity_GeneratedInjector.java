/*
 * Declares the Hilt injection method for a ChooseSeatActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface ChooseSeatActivity_GeneratedInjector {
  void injectChooseSeatActivity(ChooseSeatActivity chooseSeatActivity);
}
