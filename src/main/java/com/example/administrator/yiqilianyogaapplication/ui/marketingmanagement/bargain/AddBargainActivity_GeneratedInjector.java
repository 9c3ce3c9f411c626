/*
 * Declares the one method Dagger uses to fill an AddBargainActivity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain;

public interface AddBargainActivity_GeneratedInjector {
  void injectAddBargainActivity(AddBargainActivity addBargainActivity);
}
