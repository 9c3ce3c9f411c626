/*
 * Declares the method Hilt calls to inject dependencies into a ProcessedFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement;

public interface ProcessedFragment_GeneratedInjector {
  void injectProcessedFragment(ProcessedFragment processedFragment);
}
