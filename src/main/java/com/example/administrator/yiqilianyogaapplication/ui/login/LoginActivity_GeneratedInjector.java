/*
 * Declares the method Hilt calls to inject LoginActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity LoginActivity);
}
