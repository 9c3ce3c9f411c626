/*
 * Declares one method that takes a MembershipSourcePageActivity, so a component implementing this
 * interface can inject that activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource;

public interface MembershipSourcePageActivity_GeneratedInjector {
  void injectMembershipSourcePageActivity(MembershipSourcePageActivity membershipSourcePageActivity);
}
