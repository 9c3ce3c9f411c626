/*
 * A Dagger component implementing this interface injects the members of an
 * AddEmployeePictureActivity through its single method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum;

public interface AddEmployeePictureActivity_GeneratedInjector {
  void injectAddEmployeePictureActivity(AddEmployeePictureActivity addEmployeePictureActivity);
}
