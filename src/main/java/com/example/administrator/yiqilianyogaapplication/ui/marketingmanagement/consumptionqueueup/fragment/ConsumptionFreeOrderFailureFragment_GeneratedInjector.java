/*
 * Declares one method a Dagger component implements to fill the injected members of a
 * ConsumptionFreeOrderFailureFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.fragment;

public interface ConsumptionFreeOrderFailureFragment_GeneratedInjector {
  void injectConsumptionFreeOrderFailureFragment(
      ConsumptionFreeOrderFailureFragment consumptionFreeOrderFailureFragment);
}
