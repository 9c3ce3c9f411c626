/*
 * Declares the one method Hilt calls to inject dependencies into an
 * OperationInstructionListActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction;

public interface OperationInstructionListActivity_GeneratedInjector {
  void injectOperationInstructionListActivity(
      OperationInstructionListActivity operationInstructionListActivity);
}
