/*
 * Declares the one call through which Hilt injects the fields of a
 * MemberTerminalBannerListActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.memberbanner;

public interface MemberTerminalBannerListActivity_GeneratedInjector {
  void injectMemberTerminalBannerListActivity(MemberTerminalBannerListActivity memberTerminalBannerListActivity);
}
