/*
 * Exposes the KeySet flag for DeleteCardVerificationViewModel as a Dagger Factory; get() boxes the
 * boolean returned by KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import dagger.internal.Factory;

public final class DeleteCardVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static DeleteCardVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DeleteCardVerificationViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holds one stateless instance, which the JVM creates on first access to this holder; that
     * access happens only through create().
     */
    private static final class InstanceHolder {
        private static final DeleteCardVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteCardVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
