package com.example.administrator.yiqilianyogaapplication.ui.home;

/**
 * Injector entry point for the {@link CoachScheduleActivity}.
 */
public interface CoachScheduleActivity_GeneratedInjector {
  /**
   * Hilt's component implements this to fill CoachScheduleActivity's injected fields.
   */
  void injectCoachScheduleActivity(CoachScheduleActivity coachScheduleActivity);
}
