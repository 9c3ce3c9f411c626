/*
 * Declares the single method a Dagger component uses to inject the members of a
 * DeleteEmployeePictureActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum;

public interface DeleteEmployeePictureActivity_GeneratedInjector {
  void injectDeleteEmployeePictureActivity(
      DeleteEmployeePictureActivity deleteEmployeePictureActivity);
}
