/*
 * Declares the method through which a component injects dependencies into ActivationCodeActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface ActivationCodeActivity_GeneratedInjector {
  void injectActivationCodeActivity(
      ActivationCodeActivity activationCodeActivity);
}
