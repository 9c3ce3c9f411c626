/*
 * Declares the single hook a component implements to fill a PlatformMessageFragment's
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.fragment;

public interface PlatformMessageFragment_GeneratedInjector {
  void injectPlatformMessageFragment(PlatformMessageFragment platformMessageFragment);
}
