/*
 * Declares the single method a component implements to inject dependencies into a
 * CoachSynchronizationSettingActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface CoachSynchronizationSettingActivity_GeneratedInjector {
  void injectCoachSynchronizationSettingActivity(
      CoachSynchronizationSettingActivity coachSynchronizationSettingActivity);
}
