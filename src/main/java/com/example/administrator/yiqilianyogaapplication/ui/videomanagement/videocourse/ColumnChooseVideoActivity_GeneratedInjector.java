/*
 * Declares one method that a Hilt component implements to inject a ColumnChooseVideoActivity's
 * fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse;

public interface ColumnChooseVideoActivity_GeneratedInjector {
  void injectColumnChooseVideoActivity(ColumnChooseVideoActivity columnChooseVideoActivity);
}
