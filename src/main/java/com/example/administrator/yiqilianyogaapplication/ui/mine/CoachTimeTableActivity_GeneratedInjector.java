/*
 * Declares the hook a component implements to fill a CoachTimeTableActivity's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

public interface CoachTimeTableActivity_GeneratedInjector {
  void injectCoachTimeTableActivity(CoachTimeTableActivity coachTimeTableActivity);
}
