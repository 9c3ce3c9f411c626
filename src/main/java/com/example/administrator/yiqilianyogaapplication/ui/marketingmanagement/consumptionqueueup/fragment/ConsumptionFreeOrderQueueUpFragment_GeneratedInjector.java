/*
 * Declares one method a Dagger component implements to fill the injected members of a
 * ConsumptionFreeOrderQueueUpFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.fragment;

public interface ConsumptionFreeOrderQueueUpFragment_GeneratedInjector {
  void injectConsumptionFreeOrderQueueUpFragment(
      ConsumptionFreeOrderQueueUpFragment consumptionFreeOrderQueueUpFragment);
}
