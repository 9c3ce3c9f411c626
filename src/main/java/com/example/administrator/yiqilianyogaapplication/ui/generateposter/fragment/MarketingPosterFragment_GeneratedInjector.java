package com.example.administrator.yiqilianyogaapplication.ui.generateposter.fragment;

/**
 * Injector entry point for the {@link MarketingPosterFragment}.
 */
public interface MarketingPosterFragment_GeneratedInjector {
  /**
   * Hilt's component implements this to fill MarketingPosterFragment's injected fields.
   */
  void injectMarketingPosterFragment(MarketingPosterFragment marketingPosterFragment);
}
