/*
 * Declares one method that a Hilt component implements to fill the injected fields of a
 * VideoChooseSpecialColumnActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse;

public interface VideoChooseSpecialColumnActivity_GeneratedInjector {
  void injectVideoChooseSpecialColumnActivity(
      VideoChooseSpecialColumnActivity videoChooseSpecialColumnActivity);
}
