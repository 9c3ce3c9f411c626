/*
 * Declares the one method Dagger uses to fill a ConsumptionQueueUpOrderDetailsActivity's injected
 * members, run when the activity is set up.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

public interface ConsumptionQueueUpOrderDetailsActivity_GeneratedInjector {
  void injectConsumptionQueueUpOrderDetailsActivity(
      ConsumptionQueueUpOrderDetailsActivity consumptionQueueUpOrderDetailsActivity);
}
