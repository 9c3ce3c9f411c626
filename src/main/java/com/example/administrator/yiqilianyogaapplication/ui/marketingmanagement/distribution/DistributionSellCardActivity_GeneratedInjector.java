/*
 * Declares the method a Dagger component implements to inject a DistributionSellCardActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution;

public interface DistributionSellCardActivity_GeneratedInjector {
  void injectDistributionSellCardActivity(
      DistributionSellCardActivity distributionSellCardActivity);
}
