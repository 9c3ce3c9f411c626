/*
 * Declares the hook a component implements to fill an OtherMessageFragment's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.fragment;

public interface OtherMessageFragment_GeneratedInjector {
  void injectOtherMessageFragment(OtherMessageFragment otherMessageFragment);
}
