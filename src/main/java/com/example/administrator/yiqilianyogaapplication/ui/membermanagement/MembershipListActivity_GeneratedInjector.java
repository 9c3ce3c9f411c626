/*
 * Declares the single hook through which Hilt fills MembershipListActivity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement;

public interface MembershipListActivity_GeneratedInjector {
  void injectMembershipListActivity(MembershipListActivity membershipListActivity);
}
