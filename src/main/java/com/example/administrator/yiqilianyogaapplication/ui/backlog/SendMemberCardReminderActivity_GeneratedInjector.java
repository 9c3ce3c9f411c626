/*
 * Lets a Hilt component inject dependencies into a SendMemberCardReminderActivity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface SendMemberCardReminderActivity_GeneratedInjector {
  void injectSendMemberCardReminderActivity(
      SendMemberCardReminderActivity sendMemberCardReminderActivity);
}
