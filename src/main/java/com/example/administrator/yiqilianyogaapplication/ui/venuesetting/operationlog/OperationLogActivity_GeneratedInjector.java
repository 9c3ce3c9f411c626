/*
 * Declares an injection hook that supplies dependencies to an OperationLogActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog;

public interface OperationLogActivity_GeneratedInjector {
  void injectOperationLogActivity(OperationLogActivity operationLogActivity);
}
