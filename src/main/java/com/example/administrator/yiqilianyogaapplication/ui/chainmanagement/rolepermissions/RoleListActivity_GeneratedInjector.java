/*
 * Declares one method that takes a RoleListActivity so its injected members can be filled in.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions;

public interface RoleListActivity_GeneratedInjector {
  void injectRoleListActivity(RoleListActivity roleListActivity);
}
