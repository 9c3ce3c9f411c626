/*
 * Provides KeyModule's true flag for MembershipCardsSearchViewModel as a Dagger Factory of Boolean
 * by forwarding to KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import dagger.internal.Factory;

public final class MembershipCardsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MembershipCardsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MembershipCardsSearchViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM builds this one shared factory the first time create() reads INSTANCE, and never
     * again.
     */
    private static final class InstanceHolder {
        private static final MembershipCardsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipCardsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
