/*
 * Injection method the component implements for MemberAnniversaryReminderActivity's injected
 * members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface MemberAnniversaryReminderActivity_GeneratedInjector {
  void injectMemberAnniversaryReminderActivity(
      MemberAnniversaryReminderActivity memberAnniversaryReminderActivity);
}
