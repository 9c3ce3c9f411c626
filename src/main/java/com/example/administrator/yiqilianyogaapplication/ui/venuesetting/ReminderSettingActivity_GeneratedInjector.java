package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

/**
 * Declares the one method that injects a ReminderSettingActivity's dependencies.
 */
public interface ReminderSettingActivity_GeneratedInjector {
  void injectReminderSettingActivity(ReminderSettingActivity reminderSettingActivity);
}
