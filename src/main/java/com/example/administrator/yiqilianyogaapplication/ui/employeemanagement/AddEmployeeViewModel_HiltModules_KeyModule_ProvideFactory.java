/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>. get boxes what the static provide
 * returns, and provide only forwards to the module. The factory holds no state, so create returns
 * one instance kept in a nested holder class that the JVM initializes once, on first use.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddEmployeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddEmployeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddEmployeeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddEmployeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEmployeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
