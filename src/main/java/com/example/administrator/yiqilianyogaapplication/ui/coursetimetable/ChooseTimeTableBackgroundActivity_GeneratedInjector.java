/*
 * Declares the one method through which a ChooseTimeTableBackgroundActivity receives its injected
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

public interface ChooseTimeTableBackgroundActivity_GeneratedInjector {
  void injectChooseTimeTableBackgroundActivity(ChooseTimeTableBackgroundActivity arg0);
}
