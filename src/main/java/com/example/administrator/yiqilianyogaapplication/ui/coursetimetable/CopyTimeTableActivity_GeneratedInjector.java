/*
 * Declares the one method through which a CopyTimeTableActivity receives its injected
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

public interface CopyTimeTableActivity_GeneratedInjector {
  void injectCopyTimeTableActivity(CopyTimeTableActivity arg0);
}
