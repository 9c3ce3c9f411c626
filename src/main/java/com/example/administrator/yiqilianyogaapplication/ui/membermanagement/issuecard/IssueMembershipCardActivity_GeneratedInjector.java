/*
 * Declares the member-injection hook that fills IssueMembershipCardActivity's injected fields when
 * invoked.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard;

public interface IssueMembershipCardActivity_GeneratedInjector {
  void injectIssueMembershipCardActivity(IssueMembershipCardActivity issueMembershipCardActivity);
}
