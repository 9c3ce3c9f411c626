package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

/**
 * Generated entry point for Hilt.
 */
public interface TransferCardActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields; the activity must be a Hilt entry
   * point for it to run.
   */
  void injectTransferCardActivity(TransferCardActivity transferCardActivity);
}
