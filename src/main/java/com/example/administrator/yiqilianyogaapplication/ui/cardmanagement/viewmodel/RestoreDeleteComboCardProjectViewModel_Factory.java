/*
 * Produces RestoreDeleteComboCardProjectViewModel instances for Dagger from one HttpService
 * dependency. get() resolves the stored provider and passes the service to newInstance(), which
 * constructs the ViewModel. create() and newInstance() are the static paths for obtaining a
 * factory or building a ViewModel directly.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreDeleteComboCardProjectViewModel_Factory implements Factory<RestoreDeleteComboCardProjectViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public RestoreDeleteComboCardProjectViewModel_Factory(
            Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    /**
     * Returns a fresh ViewModel on each call; the factory keeps no reference to what it returns.
     */
    @Override
    public RestoreDeleteComboCardProjectViewModel get() {
        return newInstance(httpServiceProvider.get());
    }

    public static RestoreDeleteComboCardProjectViewModel_Factory create(
            Provider<HttpService> httpServiceProvider) {
        return new RestoreDeleteComboCardProjectViewModel_Factory(httpServiceProvider);
    }

    public static RestoreDeleteComboCardProjectViewModel newInstance(HttpService httpService) {
        return new RestoreDeleteComboCardProjectViewModel(httpService);
    }
}
