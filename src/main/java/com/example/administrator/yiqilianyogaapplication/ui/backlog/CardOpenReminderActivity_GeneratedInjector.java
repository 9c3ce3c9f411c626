/*
 * Member-injection method the component implements for CardOpenReminderActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface CardOpenReminderActivity_GeneratedInjector {
  void injectCardOpenReminderActivity(CardOpenReminderActivity cardOpenReminderActivity);
}
