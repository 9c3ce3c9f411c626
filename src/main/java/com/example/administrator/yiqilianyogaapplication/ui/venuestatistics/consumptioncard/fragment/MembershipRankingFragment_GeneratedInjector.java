/*
 * Declares a single method that accepts a MembershipRankingFragment and injects its declared
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.fragment;

public interface MembershipRankingFragment_GeneratedInjector {
  void injectMembershipRankingFragment(MembershipRankingFragment membershipRankingFragment);
}
