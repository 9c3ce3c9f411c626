/*
 * Declares the one member-injection method Dagger uses to fill an OnLineSellCardActivity's
 * injected fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.onlinesellcard;

public interface OnLineSellCardActivity_GeneratedInjector {
  void injectOnLineSellCardActivity(OnLineSellCardActivity onLineSellCardActivity);
}
