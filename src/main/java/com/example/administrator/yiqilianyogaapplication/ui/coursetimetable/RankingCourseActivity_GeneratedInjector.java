/*
 * Declares the one method through which a RankingCourseActivity receives its injected
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

public interface RankingCourseActivity_GeneratedInjector {
  void injectRankingCourseActivity(RankingCourseActivity arg0);
}
