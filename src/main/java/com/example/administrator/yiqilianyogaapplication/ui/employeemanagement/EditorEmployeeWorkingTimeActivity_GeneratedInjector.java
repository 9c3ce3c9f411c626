/*
 * Gives a Dagger component one method for injecting the members of an
 * EditorEmployeeWorkingTimeActivity passed to it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement;

public interface EditorEmployeeWorkingTimeActivity_GeneratedInjector {
  void injectEditorEmployeeWorkingTimeActivity(
      EditorEmployeeWorkingTimeActivity editorEmployeeWorkingTimeActivity);
}
