/*
 * A Dagger component that implements this interface injects an AddEmployeeActivity through its one
 * method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement;

public interface AddEmployeeActivity_GeneratedInjector {
  void injectAddEmployeeActivity(AddEmployeeActivity addEmployeeActivity);
}
