/*
 * Declares one method that takes a ChooseCourseRecommendationActivity, so a component implementing
 * this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface ChooseCourseRecommendationActivity_GeneratedInjector {
  void injectChooseCourseRecommendationActivity(
      ChooseCourseRecommendationActivity chooseCourseRecommendationActivity);
}
