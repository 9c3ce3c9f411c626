/*
 * Declares one method that takes a MemberTerminalAppointmentQuickEntryActivity, so a component
 * implementing this interface can inject the activity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal;

public interface MemberTerminalAppointmentQuickEntryActivity_GeneratedInjector {
  void injectMemberTerminalAppointmentQuickEntryActivity(
      MemberTerminalAppointmentQuickEntryActivity memberTerminalAppointmentQuickEntryActivity);
}
