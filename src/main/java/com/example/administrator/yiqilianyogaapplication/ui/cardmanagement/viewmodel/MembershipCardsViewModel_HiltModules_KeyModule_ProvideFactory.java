/*
 * Returns the true KeySet flag for MembershipCardsViewModel as a Dagger Factory of Boolean,
 * delegating to KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import dagger.internal.Factory;

public final class MembershipCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MembershipCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MembershipCardsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holds the only instance, which the JVM creates lazily when create() first touches this
     * class.
     */
    private static final class InstanceHolder {
        private static final MembershipCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipCardsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
