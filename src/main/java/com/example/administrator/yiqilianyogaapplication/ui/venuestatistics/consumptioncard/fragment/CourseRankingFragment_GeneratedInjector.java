/*
 * Offers one method that receives a CourseRankingFragment so its dependencies can be injected.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.fragment;

public interface CourseRankingFragment_GeneratedInjector {
  void injectCourseRankingFragment(CourseRankingFragment courseRankingFragment);
}
