package com.example.administrator.yiqilianyogaapplication.ui.generateposter.fragment;

/**
 * Injector entry point for the {@link OtherPosterFragment}.
 */
public interface OtherPosterFragment_GeneratedInjector {
  /**
   * Hilt's component implements this to fill OtherPosterFragment's injected fields.
   */
  void injectOtherPosterFragment(OtherPosterFragment otherPosterFragment);
}
