/*
 * Declares the single hook through which Hilt fills SecondsKillActivity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill;

public interface SecondsKillActivity_GeneratedInjector {
  void injectSecondsKillActivity(SecondsKillActivity secondsKillActivity);
}
