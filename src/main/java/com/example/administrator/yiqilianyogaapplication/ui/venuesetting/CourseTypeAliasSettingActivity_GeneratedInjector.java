package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

/**
 * Declares the one method that injects the dependencies of a CourseTypeAliasSettingActivity
 * instance.
 */
public interface CourseTypeAliasSettingActivity_GeneratedInjector {
  void injectCourseTypeAliasSettingActivity(
      CourseTypeAliasSettingActivity courseTypeAliasSettingActivity);
}
