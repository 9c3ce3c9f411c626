/*
 * Declares the one method Dagger uses to fill a BargainListActivity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain;

public interface BargainListActivity_GeneratedInjector {
  void injectBargainListActivity(BargainListActivity bargainListActivity);
}
