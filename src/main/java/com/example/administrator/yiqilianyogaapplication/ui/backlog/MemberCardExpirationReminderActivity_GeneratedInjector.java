/*
 * Lets a Hilt component inject dependencies into a MemberCardExpirationReminderActivity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface MemberCardExpirationReminderActivity_GeneratedInjector {
  void injectMemberCardExpirationReminderActivity(
      MemberCardExpirationReminderActivity memberCardExpirationReminderActivity);
}
