/*
 * Declares one method that takes a RolePermissionsSettingActivity, so that activity's injected
 * members can be supplied through it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions;

public interface RolePermissionsSettingActivity_GeneratedInjector {
  void injectRolePermissionsSettingActivity(
      RolePermissionsSettingActivity rolePermissionsSettingActivity);
}
