/*
 * Declares the one method through which the Hilt component fills the injected fields of a
 * BrokerageSettleDetailsActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount;

public interface BrokerageSettleDetailsActivity_GeneratedInjector {
  void injectBrokerageSettleDetailsActivity(BrokerageSettleDetailsActivity brokerageSettleDetailsActivity);
}
