/*
 * Declares one method that takes an AddRoleActivity so its injected members can be filled in.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions;

public interface AddRoleActivity_GeneratedInjector {
  void injectAddRoleActivity(AddRoleActivity addRoleActivity);
}
