/*
 * Implementing components inject an EmployeeManagementActivity's members through this interface's
 * single method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement;

public interface EmployeeManagementActivity_GeneratedInjector {
        void injectEmployeeManagementActivity(EmployeeManagementActivity employeeManagementActivity);
}
