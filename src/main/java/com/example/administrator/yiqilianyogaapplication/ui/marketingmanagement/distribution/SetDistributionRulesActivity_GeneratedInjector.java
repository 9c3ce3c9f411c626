/*
 * Declares the method a Dagger component implements to inject a SetDistributionRulesActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution;

public interface SetDistributionRulesActivity_GeneratedInjector {
  void injectSetDistributionRulesActivity(
      SetDistributionRulesActivity setDistributionRulesActivity);
}
