/*
 * Declares the one method Dagger uses to fill a ConsumptionQueueUpListActivity's injected members
 * when the activity is set up.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

public interface ConsumptionQueueUpListActivity_GeneratedInjector {
  void injectConsumptionQueueUpListActivity(
      ConsumptionQueueUpListActivity consumptionQueueUpListActivity);
}
