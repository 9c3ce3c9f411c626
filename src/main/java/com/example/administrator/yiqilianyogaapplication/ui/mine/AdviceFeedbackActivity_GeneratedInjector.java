/*
 * Declares the hook a component implements to fill an AdviceFeedbackActivity's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

public interface AdviceFeedbackActivity_GeneratedInjector {
  void injectAdviceFeedbackActivity(AdviceFeedbackActivity adviceFeedbackActivity);
}
