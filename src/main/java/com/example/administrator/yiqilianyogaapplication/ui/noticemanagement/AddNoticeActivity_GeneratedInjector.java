/*
 * Declares the single hook that fills an AddNoticeActivity's injected dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement;

public interface AddNoticeActivity_GeneratedInjector {
  void injectAddNoticeActivity(AddNoticeActivity addNoticeActivity);
}
