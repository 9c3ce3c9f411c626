/*
 * Lets a component inject dependencies into a BrandSettingActivity through its single method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface BrandSettingActivity_GeneratedInjector {
  void injectBrandSettingActivity(BrandSettingActivity brandSettingActivity);
}
