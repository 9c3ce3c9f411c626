/*
 * Declares the one method through which a Dagger component injects an AboutCourseSettingActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench;

public interface AboutCourseSettingActivity_GeneratedInjector {
  void injectAboutCourseSettingActivity(AboutCourseSettingActivity aboutCourseSettingActivity);
}
