/*
 * Declares the one method Hilt uses to inject dependencies into a LeaveManagementActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement;

public interface LeaveManagementActivity_GeneratedInjector {
  void injectLeaveManagementActivity(LeaveManagementActivity leaveManagementActivity);
}
