/*
 * Declares one method that takes a MemberTerminalShortcutSettingActivity, so a component
 * implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalShortcutSettingActivity_GeneratedInjector {
  void injectMemberTerminalShortcutSettingActivity(
      MemberTerminalShortcutSettingActivity memberTerminalShortcutSettingActivity);
}
