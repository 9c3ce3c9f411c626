/*
 * Lets a Hilt component inject dependencies into a MemberCardBalanceReminderActivity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface MemberCardBalanceReminderActivity_GeneratedInjector {
  void injectMemberCardBalanceReminderActivity(MemberCardBalanceReminderActivity memberCardBalanceReminderActivity);
}
