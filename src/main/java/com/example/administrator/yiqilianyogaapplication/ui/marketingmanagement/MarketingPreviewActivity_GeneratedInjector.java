/*
 * Declares the method the dependency graph uses to inject fields into a MarketingPreviewActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement;

public interface MarketingPreviewActivity_GeneratedInjector {
  void injectMarketingPreviewActivity(MarketingPreviewActivity marketingPreviewActivity);
}
