/*
 * Declares the member-injection hook that fills ChooseReferrerActivity's injected fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard;

public interface ChooseReferrerActivity_GeneratedInjector {
  void injectChooseReferrerActivity(ChooseReferrerActivity chooseReferrerActivity);
}
