/*
 * Declares the one method Dagger uses to fill a BuyGiftsListActivity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts;

public interface BuyGiftsListActivity_GeneratedInjector {
  void injectBuyGiftsListActivity(BuyGiftsListActivity buyGiftsListActivity);
}
