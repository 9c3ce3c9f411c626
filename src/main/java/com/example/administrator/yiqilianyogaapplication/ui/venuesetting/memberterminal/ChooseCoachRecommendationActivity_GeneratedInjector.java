/*
 * Declares one method that takes a ChooseCoachRecommendationActivity, so a component implementing
 * this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface ChooseCoachRecommendationActivity_GeneratedInjector {
  void injectChooseCoachRecommendationActivity(
      ChooseCoachRecommendationActivity chooseCoachRecommendationActivity);
}
