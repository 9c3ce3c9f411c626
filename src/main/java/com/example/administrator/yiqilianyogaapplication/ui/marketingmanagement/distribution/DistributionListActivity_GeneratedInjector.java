/*
 * Declares the method a Dagger component implements to inject DistributionListActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution;

public interface DistributionListActivity_GeneratedInjector {
  void injectDistributionListActivity(DistributionListActivity distributionListActivity);
}
