/*
 * Member-injection hook that a Dagger component implements for MembershipCardsActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement;

public interface MembershipCardsActivity_GeneratedInjector {
  void injectMembershipCardsActivity(MembershipCardsActivity membershipCardsActivity);
}
