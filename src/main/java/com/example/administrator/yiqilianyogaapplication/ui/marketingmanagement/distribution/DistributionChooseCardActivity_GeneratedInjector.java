/*
 * Declares one method a Dagger component implements to inject dependencies into a
 * DistributionChooseCardActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution;

public interface DistributionChooseCardActivity_GeneratedInjector {
  void injectDistributionChooseCardActivity(
      DistributionChooseCardActivity distributionChooseCardActivity);
}
