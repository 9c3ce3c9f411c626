/*
 * Declares the one hook a component implements to fill a RecommendationPrizeActivity's
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

public interface RecommendationPrizeActivity_GeneratedInjector {
  void injectRecommendationPrizeActivity(
      RecommendationPrizeActivity recommendationPrizeActivity);
}
