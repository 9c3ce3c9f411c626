/*
 * Exposes one entry point that takes a CoachRankingFragment and injects its dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.fragment;

public interface CoachRankingFragment_GeneratedInjector {
  void injectCoachRankingFragment(CoachRankingFragment coachRankingFragment);
}
