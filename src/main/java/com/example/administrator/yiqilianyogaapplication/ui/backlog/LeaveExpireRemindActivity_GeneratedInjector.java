/*
 * The component implements this to inject LeaveExpireRemindActivity's members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface LeaveExpireRemindActivity_GeneratedInjector {
  void injectLeaveExpireRemindActivity(LeaveExpireRemindActivity leaveExpireRemindActivity);
}
