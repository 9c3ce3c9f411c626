/*
 * Declares one method that takes a MemberTerminalShowCourseTypeSettingActivity, so a component
 * implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalShowCourseTypeSettingActivity_GeneratedInjector {
  void injectMemberTerminalShowCourseTypeSettingActivity(
      MemberTerminalShowCourseTypeSettingActivity memberTerminalShowCourseTypeSettingActivity);
}
