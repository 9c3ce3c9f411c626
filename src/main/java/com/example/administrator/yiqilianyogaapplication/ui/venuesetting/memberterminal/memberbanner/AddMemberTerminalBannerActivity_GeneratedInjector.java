/*
 * Declares the one call through which Hilt injects the fields of an
 * AddMemberTerminalBannerActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.memberbanner;

public interface AddMemberTerminalBannerActivity_GeneratedInjector {
  void injectAddMemberTerminalBannerActivity(AddMemberTerminalBannerActivity addMemberTerminalBannerActivity);
}
