/*
 * Lets a Hilt component inject dependencies into a NoClassesManyDayReminderActivity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface NoClassesManyDayReminderActivity_GeneratedInjector {
  void injectNoClassesManyDayReminderActivity(
      NoClassesManyDayReminderActivity noClassesManyDayReminderActivity);
}
