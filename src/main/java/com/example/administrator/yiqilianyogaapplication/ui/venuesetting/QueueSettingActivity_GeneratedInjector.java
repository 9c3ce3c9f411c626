package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

/**
 * Declares the one method that injects a QueueSettingActivity's dependencies.
 */
public interface QueueSettingActivity_GeneratedInjector {
  void injectQueueSettingActivity(QueueSettingActivity queueSettingActivity);
}
