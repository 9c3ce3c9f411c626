/*
 * Declares the single hook that fills a NoticeDetailsActivity's injected dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement;

public interface NoticeDetailsActivity_GeneratedInjector {
  void injectNoticeDetailsActivity(NoticeDetailsActivity noticeDetailsActivity);
}
