/*
 * Declares one method that takes a MemberTerminalAutonomouslyOpenCardSettingActivity, so a
 * component implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalAutonomouslyOpenCardSettingActivity_GeneratedInjector {
  void injectMemberTerminalAutonomouslyOpenCardSettingActivity(
      MemberTerminalAutonomouslyOpenCardSettingActivity memberTerminalAutonomouslyOpenCardSettingActivity);
}
