/*
 * Declares one method that takes a MemberTerminalHeadlineSettingActivity, so a component
 * implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalHeadlineSettingActivity_GeneratedInjector {
  void injectMemberTerminalHeadlineSettingActivity(
      MemberTerminalHeadlineSettingActivity memberTerminalHeadlineSettingActivity);
}
