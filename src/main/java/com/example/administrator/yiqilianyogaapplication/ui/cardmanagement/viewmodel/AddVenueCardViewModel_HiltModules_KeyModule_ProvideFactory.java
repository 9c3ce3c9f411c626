/*
 * Supplies the KeyModule flag to Dagger as a Boolean factory, delegating to KeyModule.provide() so
 * the value is defined in one place.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import dagger.internal.Factory;

public final class AddVenueCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AddVenueCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddVenueCardViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: the JVM creates the single shared instance only when create() first touches
     * this class.
     */
    private static final class InstanceHolder {
        private static final AddVenueCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddVenueCardViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
