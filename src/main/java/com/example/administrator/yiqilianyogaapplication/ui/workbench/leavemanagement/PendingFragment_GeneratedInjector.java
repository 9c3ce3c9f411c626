/*
 * Declares the method Hilt calls to inject dependencies into a PendingFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement;

public interface PendingFragment_GeneratedInjector {
  void injectPendingFragment(PendingFragment pendingFragment);
}
