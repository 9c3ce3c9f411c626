/*
 * Declares the method a Hilt component implements to fill ChangeRecordFragment's injected fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

/**
 * Generated entry point for Hilt.
 */
public interface ChangeRecordFragment_GeneratedInjector {
  void injectChangeRecordFragment(ChangeRecordFragment changeRecordFragment);
}
