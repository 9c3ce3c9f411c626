/*
 * An interface whose one void method takes a PeaMallManagementActivity to inject.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface PeaMallManagementActivity_GeneratedInjector {
  void injectPeaMallManagementActivity(PeaMallManagementActivity peaMallManagementActivity);
}
