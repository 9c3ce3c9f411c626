/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. create() hands back one shared
 * instance held in a nested class that the JVM initializes on first access. get() boxes the
 * constant true that provide() forwards from the module.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business;

import dagger.internal.Factory;

public final class VenueBusinessStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static VenueBusinessStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return VenueBusinessStatisticsViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final VenueBusinessStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VenueBusinessStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
