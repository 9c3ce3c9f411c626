/*
 * Declares the single hook through which Hilt fills AddSecondsKillActivity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill;

public interface AddSecondsKillActivity_GeneratedInjector {
  void injectAddSecondsKillActivity(AddSecondsKillActivity addSecondsKillActivity);
}
