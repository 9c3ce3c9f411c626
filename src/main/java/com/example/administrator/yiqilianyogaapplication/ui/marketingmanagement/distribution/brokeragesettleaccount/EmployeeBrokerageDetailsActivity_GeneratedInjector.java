/*
 * Declares the one method through which the Hilt component fills the injected fields of an
 * EmployeeBrokerageDetailsActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount;

public interface EmployeeBrokerageDetailsActivity_GeneratedInjector {
  void injectEmployeeBrokerageDetailsActivity(EmployeeBrokerageDetailsActivity employeeBrokerageDetailsActivity);
}
