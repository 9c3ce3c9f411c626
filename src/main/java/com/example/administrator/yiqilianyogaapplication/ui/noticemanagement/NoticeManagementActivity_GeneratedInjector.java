/*
 * Declares the single hook that fills the injected fields of a NoticeManagementActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement;

public interface NoticeManagementActivity_GeneratedInjector {
  void injectNoticeManagementActivity(NoticeManagementActivity noticeManagementActivity);
}
