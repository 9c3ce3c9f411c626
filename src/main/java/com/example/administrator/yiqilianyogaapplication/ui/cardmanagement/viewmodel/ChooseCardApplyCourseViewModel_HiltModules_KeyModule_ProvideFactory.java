/*
 * Dagger factory returning the boxed true flag that KeyModule contributes for
 * ChooseCardApplyCourseViewModel; get() and provide() both route to KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import dagger.internal.Factory;

public final class ChooseCardApplyCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ChooseCardApplyCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ChooseCardApplyCourseViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initialises this lazily on the first create() call, so every caller shares one
     * stateless instance.
     */
    private static final class InstanceHolder {
        private static final ChooseCardApplyCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCardApplyCourseViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
