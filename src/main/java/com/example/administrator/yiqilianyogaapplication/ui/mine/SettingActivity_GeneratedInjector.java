/*
 * Declares the hook a component implements to fill a SettingActivity's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
