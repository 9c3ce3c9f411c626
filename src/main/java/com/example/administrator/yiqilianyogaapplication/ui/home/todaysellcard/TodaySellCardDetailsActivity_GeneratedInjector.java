/*
 * Declares the method Hilt calls to inject dependencies into TodaySellCardDetailsActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard;

public interface TodaySellCardDetailsActivity_GeneratedInjector {
  void injectTodaySellCardDetailsActivity(TodaySellCardDetailsActivity TodaySellCardDetailsActivity);
}
