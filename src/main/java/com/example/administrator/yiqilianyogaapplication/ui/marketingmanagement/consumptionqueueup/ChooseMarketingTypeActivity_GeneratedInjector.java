/*
 * Declares the one method Dagger uses to fill a ChooseMarketingTypeActivity's injected members
 * when the activity is set up.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

public interface ChooseMarketingTypeActivity_GeneratedInjector {
  void injectChooseMarketingTypeActivity(ChooseMarketingTypeActivity chooseMarketingTypeActivity);
}
