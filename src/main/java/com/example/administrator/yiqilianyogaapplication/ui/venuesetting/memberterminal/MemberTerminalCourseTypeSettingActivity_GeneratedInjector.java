/*
 * Declares one method that takes a MemberTerminalCourseTypeSettingActivity, so a component
 * implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalCourseTypeSettingActivity_GeneratedInjector {
  void injectMemberTerminalCourseTypeSettingActivity(
      MemberTerminalCourseTypeSettingActivity memberTerminalCourseTypeSettingActivity);
}
