/*
 * Declares the single hook through which Hilt fills WriteOffListActivity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff;

public interface WriteOffListActivity_GeneratedInjector {
  void injectWriteOffListActivity(WriteOffListActivity writeOffListActivity);
}
