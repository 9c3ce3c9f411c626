/*
 * Declares the one method that injects a ChangeThemeActivity's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.setting;

public interface ChangeThemeActivity_GeneratedInjector {
  void injectChangeThemeActivity(ChangeThemeActivity changeThemeActivity);
}
