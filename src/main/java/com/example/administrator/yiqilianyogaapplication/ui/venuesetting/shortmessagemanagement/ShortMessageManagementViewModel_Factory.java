/*
 * Creates ShortMessageManagementViewModel objects for Dagger. Each get() pulls an HttpService from
 * the held provider and passes it to newInstance, which invokes the constructor. create() builds a
 * factory around a provider, and newInstance can be called directly by code that already has an
 * HttpService.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortMessageManagementViewModel_Factory implements Factory<ShortMessageManagementViewModel> {
    /**
     * A provider is kept rather than a resolved service, so each get() asks it for an HttpService
     * anew.
     */
    private final Provider<HttpService> httpServiceProvider;

    public ShortMessageManagementViewModel_Factory(Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    @Override
    public ShortMessageManagementViewModel get() {
        return newInstance(httpServiceProvider.get());
    }

    public static ShortMessageManagementViewModel_Factory create(
            Provider<HttpService> httpServiceProvider) {
        return new ShortMessageManagementViewModel_Factory(httpServiceProvider);
    }

    public static ShortMessageManagementViewModel newInstance(HttpService httpService) {
        return new ShortMessageManagementViewModel(httpService);
    }
}
