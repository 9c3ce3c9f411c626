/*
 * Lets a Hilt component inject dependencies into a ReturnVisitReminderActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface ReturnVisitReminderActivity_GeneratedInjector {
  void injectReturnVisitReminderActivity(ReturnVisitReminderActivity returnVisitReminderActivity);
}
