/*
 * Declares the one method Dagger uses to fill an AddConsumptionQueueUpActivity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

public interface AddConsumptionQueueUpActivity_GeneratedInjector {
  void injectAddConsumptionQueueUpActivity(AddConsumptionQueueUpActivity addConsumptionQueueUpActivity);
}
