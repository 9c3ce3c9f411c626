/*
 * Declares one method that takes a MemberTerminalCourseRecommendationActivity, so a component
 * implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalCourseRecommendationActivity_GeneratedInjector {
  void injectMemberTerminalCourseRecommendationActivity(
      MemberTerminalCourseRecommendationActivity memberTerminalCourseRecommendationActivity);
}
