/*
 * Declares the one method through which a TimeTablePictureDownloadActivity receives its injected
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

public interface TimeTablePictureDownloadActivity_GeneratedInjector {
  void injectTimeTablePictureDownloadActivity(TimeTablePictureDownloadActivity arg0);
}
