/*
 * Lets the component inject the fields of a CourseCancellationReminderActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface CourseCancellationReminderActivity_GeneratedInjector {
  void injectCourseCancellationReminderActivity(
      CourseCancellationReminderActivity courseCancellationReminderActivity);
}
