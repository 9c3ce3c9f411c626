/*
 * Member-injection method the component implements for MemberBirthdayReminderActivity's injected
 * members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface MemberBirthdayReminderActivity_GeneratedInjector {
  void injectMemberBirthdayReminderActivity(
      MemberBirthdayReminderActivity memberBirthdayReminderActivity);
}
