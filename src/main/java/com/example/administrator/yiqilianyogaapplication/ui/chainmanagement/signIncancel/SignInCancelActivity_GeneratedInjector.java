/*
 * Declares one method that takes a SignInCancelActivity so its injected members can be filled in.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel;

public interface SignInCancelActivity_GeneratedInjector {
  void injectSignInCancelActivity(SignInCancelActivity signInCancelActivity);
}
