/*
 * Declares the one member-injection method through which Dagger supplies an
 * EmployeePromoteDetailsActivity's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

public interface EmployeePromoteDetailsActivity_GeneratedInjector {
  void injectEmployeePromoteDetailsActivity(
      EmployeePromoteDetailsActivity employeePromoteDetailsActivity);
}
