/*
 * Declares the method Hilt calls to inject RegisterAccountActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login;

public interface RegisterAccountActivity_GeneratedInjector {
  void injectRegisterAccountActivity(RegisterAccountActivity RegisterAccountActivity);
}
