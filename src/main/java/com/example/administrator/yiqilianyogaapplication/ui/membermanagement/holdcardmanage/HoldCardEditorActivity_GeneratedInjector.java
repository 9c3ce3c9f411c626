/*
 * Hook a Hilt component implements to inject the fields of a HoldCardEditorActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

public interface HoldCardEditorActivity_GeneratedInjector {
  void injectHoldCardEditorActivity(HoldCardEditorActivity holdCardEditorActivity);
}
