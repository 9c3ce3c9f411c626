package com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin;

/**
 * Injector entry point for the {@link BatchCourseSignInActivity}.
 */
public interface BatchCourseSignInActivity_GeneratedInjector {
  /**
   * Hilt's component implements this to fill BatchCourseSignInActivity's injected fields.
   */
  void injectBatchCourseSignInActivity(BatchCourseSignInActivity batchCourseSignInActivity);
}
