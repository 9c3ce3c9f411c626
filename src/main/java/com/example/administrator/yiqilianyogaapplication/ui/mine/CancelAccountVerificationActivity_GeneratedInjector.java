/*
 * Declares the one hook a component implements to fill a CancelAccountVerificationActivity's
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

public interface CancelAccountVerificationActivity_GeneratedInjector {
  void injectCancelAccountVerificationActivity(
      CancelAccountVerificationActivity cancelAccountVerificationActivity);
}
