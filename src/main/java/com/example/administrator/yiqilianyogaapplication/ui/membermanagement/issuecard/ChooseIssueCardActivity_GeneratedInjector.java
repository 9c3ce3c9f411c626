/*
 * Declares the member-injection hook that fills ChooseIssueCardActivity's injected fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard;

public interface ChooseIssueCardActivity_GeneratedInjector {
  void injectChooseIssueCardActivity(ChooseIssueCardActivity chooseIssueCardActivity);
}
