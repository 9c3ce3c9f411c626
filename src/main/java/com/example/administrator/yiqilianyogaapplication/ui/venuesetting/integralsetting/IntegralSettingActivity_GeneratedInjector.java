/*
 * Declares one method that takes an IntegralSettingActivity, so a component implementing this
 * interface can inject that activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.integralsetting;

public interface IntegralSettingActivity_GeneratedInjector {
  void injectIntegralSettingActivity(IntegralSettingActivity integralSettingActivity);
}
