/*
 * Declares a single injection method that takes an IntegralResetActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface IntegralResetActivity_GeneratedInjector {
  void injectIntegralResetActivity(IntegralResetActivity integralResetActivity);
}
