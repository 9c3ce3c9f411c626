package com.example.administrator.yiqilianyogaapplication.ui.home;

/**
 * Injector entry point for the {@link HomeFragment}.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Hilt's component implements this to fill HomeFragment's injected fields.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
