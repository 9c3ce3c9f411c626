/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. create() returns one shared instance,
 * which the JVM builds when the nested holder class is first touched. get() boxes the true value
 * that provide() forwards from the module.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog;

import dagger.internal.Factory;

public final class OperationLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static OperationLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OperationLogViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final OperationLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OperationLogViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
