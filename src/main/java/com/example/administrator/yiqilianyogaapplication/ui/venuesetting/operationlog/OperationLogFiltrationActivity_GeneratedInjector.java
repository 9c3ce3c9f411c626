/*
 * Declares a single method that injects dependencies into the OperationLogFiltrationActivity
 * instance passed to it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog;

public interface OperationLogFiltrationActivity_GeneratedInjector {
  void injectOperationLogFiltrationActivity(OperationLogFiltrationActivity operationLogFiltrationActivity);
}
