/*
 * Holds the single method a Dagger component implements to inject a
 * ChooseMarketingCampaignActivity's members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

public interface ChooseMarketingCampaignActivity_GeneratedInjector {
  void injectChooseMarketingCampaignActivity(
      ChooseMarketingCampaignActivity chooseMarketingCampaignActivity);
}
