/*
 * Wraps KeyModule.provide() in a Dagger Factory<Boolean>. create() returns one shared instance,
 * built when the nested holder class is first loaded. get() and the static provide() both return
 * the module's constant true, boxed in the case of get().
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement;

import dagger.internal.Factory;

public final class ShortMessageManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ShortMessageManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ShortMessageManagementViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final ShortMessageManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortMessageManagementViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
