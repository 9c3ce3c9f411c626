/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, delegating every get() to that module
 * method, which returns true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction;

import dagger.internal.Factory;

public final class OperationInstructionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OperationInstructionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OperationInstructionListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds the single stateless instance on the first create() call and shares it
   * with all callers.
   */
  private static final class InstanceHolder {
    private static final OperationInstructionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OperationInstructionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
