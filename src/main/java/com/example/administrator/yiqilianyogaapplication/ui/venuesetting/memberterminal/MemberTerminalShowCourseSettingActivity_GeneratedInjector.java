/*
 * Declares one method that takes a MemberTerminalShowCourseSettingActivity, so a component
 * implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalShowCourseSettingActivity_GeneratedInjector {
  void injectMemberTerminalShowCourseSettingActivity(
      MemberTerminalShowCourseSettingActivity memberTerminalShowCourseSettingActivity);
}
