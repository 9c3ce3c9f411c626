/*
 * Declares the single hook through which Hilt fills WriteOffDetailsActivity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff;

public interface WriteOffDetailsActivity_GeneratedInjector {
  void injectWriteOffDetailsActivity(WriteOffDetailsActivity writeOffDetailsActivity);
}
