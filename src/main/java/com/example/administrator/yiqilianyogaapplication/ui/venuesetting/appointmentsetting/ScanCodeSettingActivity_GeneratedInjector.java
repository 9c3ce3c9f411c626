/*
 * Declares the method Hilt uses to inject a ScanCodeSettingActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

public interface ScanCodeSettingActivity_GeneratedInjector {
  void injectScanCodeSettingActivity(ScanCodeSettingActivity scanCodeSettingActivity);
}
