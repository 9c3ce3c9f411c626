/*
 * Declares one method that takes a SignInCancelFiltrationActivity, giving that activity an entry
 * point for receiving its injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel;

public interface SignInCancelFiltrationActivity_GeneratedInjector {
  void injectSignInCancelFiltrationActivity(
      SignInCancelFiltrationActivity signInCancelFiltrationActivity);
}
