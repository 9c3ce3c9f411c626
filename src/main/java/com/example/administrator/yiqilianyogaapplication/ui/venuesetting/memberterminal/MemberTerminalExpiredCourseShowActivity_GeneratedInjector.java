/*
 * Declares one method that takes a MemberTerminalExpiredCourseShowActivity, so a component
 * implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalExpiredCourseShowActivity_GeneratedInjector {
  void injectMemberTerminalExpiredCourseShowActivity(
      MemberTerminalExpiredCourseShowActivity memberTerminalExpiredCourseShowActivity);
}
