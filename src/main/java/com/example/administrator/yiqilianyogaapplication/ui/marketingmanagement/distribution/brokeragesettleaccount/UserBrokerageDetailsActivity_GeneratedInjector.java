/*
 * Declares the one method through which the Hilt component fills the injected fields of a
 * UserBrokerageDetailsActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount;

public interface UserBrokerageDetailsActivity_GeneratedInjector {
  void injectUserBrokerageDetailsActivity(UserBrokerageDetailsActivity userBrokerageDetailsActivity);
}
