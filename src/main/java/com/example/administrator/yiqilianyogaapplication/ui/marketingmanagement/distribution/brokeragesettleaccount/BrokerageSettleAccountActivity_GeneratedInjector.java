/*
 * Declares the one method through which the Hilt component fills the injected fields of a
 * BrokerageSettleAccountActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount;

public interface BrokerageSettleAccountActivity_GeneratedInjector {
  void injectBrokerageSettleAccountActivity(BrokerageSettleAccountActivity brokerageSettleAccountActivity);
}
