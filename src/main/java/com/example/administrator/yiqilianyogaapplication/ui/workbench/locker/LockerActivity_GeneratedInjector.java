/*
 * Declares the method Hilt calls to inject dependencies into a LockerActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.locker;

public interface LockerActivity_GeneratedInjector {
  void injectLockerActivity(LockerActivity lockerActivity);
}
