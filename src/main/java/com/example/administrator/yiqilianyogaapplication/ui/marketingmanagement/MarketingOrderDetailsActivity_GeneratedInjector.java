/*
 * Declares the method the dependency graph uses to inject fields into a
 * MarketingOrderDetailsActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement;

public interface MarketingOrderDetailsActivity_GeneratedInjector {
  void injectMarketingOrderDetailsActivity(MarketingOrderDetailsActivity marketingOrderDetailsActivity);
}
