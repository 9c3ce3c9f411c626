package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

/**
 * Declares the one method that injects the dependencies of an AuthenticationMessageActivity
 * instance.
 */
public interface AuthenticationMessageActivity_GeneratedInjector {
  void injectAuthenticationMessageActivity(
      AuthenticationMessageActivity authenticationMessageActivity);
}
