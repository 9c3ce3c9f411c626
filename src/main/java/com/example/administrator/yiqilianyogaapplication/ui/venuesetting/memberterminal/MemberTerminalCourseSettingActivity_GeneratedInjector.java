/*
 * Declares one method that takes a MemberTerminalCourseSettingActivity, so a component
 * implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalCourseSettingActivity_GeneratedInjector {
  void injectMemberTerminalCourseSettingActivity(
      MemberTerminalCourseSettingActivity memberTerminalCourseSettingActivity);
}
