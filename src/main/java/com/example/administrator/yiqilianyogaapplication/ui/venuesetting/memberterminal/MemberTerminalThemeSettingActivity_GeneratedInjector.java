/*
 * Declares one method that takes a MemberTerminalThemeSettingActivity, so a component implementing
 * this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalThemeSettingActivity_GeneratedInjector {
  void injectMemberTerminalThemeSettingActivity(
      MemberTerminalThemeSettingActivity memberTerminalThemeSettingActivity);
}
