/*
 * Declares the method the dependency graph uses to inject fields into a
 * MarketingPhotoDetailsActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement;

public interface MarketingPhotoDetailsActivity_GeneratedInjector {
  void injectMarketingPhotoDetailsActivity(
      MarketingPhotoDetailsActivity marketingPhotoDetailsActivity);
}
