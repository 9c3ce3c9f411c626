/*
 * Declares the one method Dagger uses to fill a ChooseGiftCardActivity's injected members, such as
 * a view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts;

public interface ChooseGiftCardActivity_GeneratedInjector {
  void injectChooseGiftCardActivity(ChooseGiftCardActivity chooseGiftCardActivity);
}
