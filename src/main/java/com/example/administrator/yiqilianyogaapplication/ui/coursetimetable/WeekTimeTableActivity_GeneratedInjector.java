/*
 * Declares the one method through which WeekTimeTableActivity receives injected dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

public interface WeekTimeTableActivity_GeneratedInjector {
  void injectWeekTimeTableActivity(WeekTimeTableActivity weekTimeTableActivity);
}
