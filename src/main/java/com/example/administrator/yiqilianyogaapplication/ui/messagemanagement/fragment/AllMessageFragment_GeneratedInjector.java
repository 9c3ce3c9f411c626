/*
 * Declares the hook a component implements to fill an AllMessageFragment's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.fragment;

public interface AllMessageFragment_GeneratedInjector {
  void injectAllMessageFragment(AllMessageFragment allMessageFragment);
}
