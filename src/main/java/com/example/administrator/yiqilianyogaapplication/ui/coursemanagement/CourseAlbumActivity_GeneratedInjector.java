/*
 * Lets an implementing component inject a given CourseAlbumActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement;

public interface CourseAlbumActivity_GeneratedInjector {
  void injectCourseAlbumActivity(CourseAlbumActivity courseAlbumActivity);
}
