/*
 * One method through which a Dagger component injects an EmployeeWorkingTimeActivity's members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement;

public interface EmployeeWorkingTimeActivity_GeneratedInjector {
  void injectEmployeeWorkingTimeActivity(EmployeeWorkingTimeActivity employeeWorkingTimeActivity);
}
