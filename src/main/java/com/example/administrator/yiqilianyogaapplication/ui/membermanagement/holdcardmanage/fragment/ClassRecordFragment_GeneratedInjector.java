/*
 * Declares the method a Hilt component implements to inject ClassRecordFragment's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

/**
 * Generated entry point for Hilt.
 */
public interface ClassRecordFragment_GeneratedInjector {
  void injectClassRecordFragment(ClassRecordFragment classRecordFragment);
}
