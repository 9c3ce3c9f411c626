/*
 * Declares one method that a Hilt component implements to inject a SpecialColumnFragment's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment;

public interface SpecialColumnFragment_GeneratedInjector {
  void injectSpecialColumnFragment(SpecialColumnFragment specialColumnFragment);
}
