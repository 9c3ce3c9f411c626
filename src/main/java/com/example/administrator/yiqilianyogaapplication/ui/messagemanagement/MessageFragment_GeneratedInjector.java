/*
 * Declares the hook a component implements to fill a MessageFragment's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
