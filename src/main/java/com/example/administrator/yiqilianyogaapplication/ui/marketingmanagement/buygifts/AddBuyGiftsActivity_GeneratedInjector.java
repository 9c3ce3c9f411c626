/*
 * Declares the one method Dagger uses to fill an AddBuyGiftsActivity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts;

public interface AddBuyGiftsActivity_GeneratedInjector {
  void injectAddBuyGiftsActivity(AddBuyGiftsActivity addBuyGiftsActivity);
}
