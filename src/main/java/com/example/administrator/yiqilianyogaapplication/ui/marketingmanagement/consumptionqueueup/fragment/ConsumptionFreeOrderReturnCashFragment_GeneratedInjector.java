/*
 * Declares the single method through which a Dagger component fills the injected members of a
 * ConsumptionFreeOrderReturnCashFragment instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.fragment;

public interface ConsumptionFreeOrderReturnCashFragment_GeneratedInjector {
  void injectConsumptionFreeOrderReturnCashFragment(
      ConsumptionFreeOrderReturnCashFragment consumptionFreeOrderReturnCashFragment);
}
