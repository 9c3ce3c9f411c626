/*
 * Declares the one method through which a Dagger component injects a ScanCodeSignInActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench;

public interface ScanCodeSignInActivity_GeneratedInjector {
  void injectScanCodeSignInActivity(ScanCodeSignInActivity scanCodeSignInActivity);
}
