/*
 * Adapts KeyModule.provide() to the Dagger Factory<Boolean> interface. create() returns one shared
 * instance, which the JVM builds when the nested holder class is first accessed. get() boxes the
 * true that provide() forwards from the module.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement;

import dagger.internal.Factory;

public final class SmsSendRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SmsSendRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SmsSendRecordViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final SmsSendRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsSendRecordViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
