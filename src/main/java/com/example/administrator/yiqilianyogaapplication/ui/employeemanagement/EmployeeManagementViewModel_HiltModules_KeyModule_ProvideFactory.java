/*
 * Lets Dagger obtain the key-set entry from EmployeeManagementViewModel's KeyModule as a
 * Factory<Boolean>. get boxes the static provide result, which forwards to the module. create
 * returns the single instance held in a lazily initialized nested class, since the factory has no
 * state to vary.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeeManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeeManagementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmployeeManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
