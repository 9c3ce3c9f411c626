/*
 * Declares one method that a Hilt component implements to inject an AddSpecialColumnActivity's
 * fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse;

public interface AddSpecialColumnActivity_GeneratedInjector {
  void injectAddSpecialColumnActivity(AddSpecialColumnActivity addSpecialColumnActivity);
}
