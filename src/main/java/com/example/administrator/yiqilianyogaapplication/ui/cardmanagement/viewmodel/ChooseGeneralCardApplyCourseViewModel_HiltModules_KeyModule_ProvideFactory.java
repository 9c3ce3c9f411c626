/*
 * Serves the true marker from ChooseGeneralCardApplyCourseViewModel's KeyModule as a Dagger
 * Factory of Boolean, always delegating to KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import dagger.internal.Factory;

public final class ChooseGeneralCardApplyCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ChooseGeneralCardApplyCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ChooseGeneralCardApplyCourseViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class defers creating the one shared factory until create() first reads INSTANCE,
     * and the JVM runs that initialisation only once.
     */
    private static final class InstanceHolder {
        private static final ChooseGeneralCardApplyCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseGeneralCardApplyCourseViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
