/*
 * A Dagger component implementing this interface injects a
 * ConsumptionQueueUpChooseMarketingActivity's members through the single method declared here.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

public interface ConsumptionQueueUpChooseMarketingActivity_GeneratedInjector {
  void injectConsumptionQueueUpChooseMarketingActivity(
      ConsumptionQueueUpChooseMarketingActivity consumptionQueueUpChooseMarketingActivity);
}
