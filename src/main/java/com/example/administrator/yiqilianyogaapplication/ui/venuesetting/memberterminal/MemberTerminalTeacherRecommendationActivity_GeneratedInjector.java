/*
 * Declares one method that takes a MemberTerminalTeacherRecommendationActivity, so a component
 * implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalTeacherRecommendationActivity_GeneratedInjector {
  void injectMemberTerminalTeacherRecommendationActivity(
      MemberTerminalTeacherRecommendationActivity memberTerminalTeacherRecommendationActivity);
}
