package com.example.administrator.yiqilianyogaapplication.ui.home;

/**
 * Injector entry point for the {@link TodayCourseDigestActivity}.
 */
public interface TodayCourseDigestActivity_GeneratedInjector {
  /**
   * Hilt's component implements this to fill TodayCourseDigestActivity's injected fields.
   */
  void injectTodayCourseDigestActivity(TodayCourseDigestActivity todayCourseDigestActivity);
}
