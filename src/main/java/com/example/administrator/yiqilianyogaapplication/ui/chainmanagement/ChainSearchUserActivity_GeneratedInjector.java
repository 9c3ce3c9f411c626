/*
 * Declares the one method a component uses to inject a ChainSearchUserActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface ChainSearchUserActivity_GeneratedInjector {
  void injectChainSearchUserActivity(ChainSearchUserActivity chainSearchUserActivity);
}
