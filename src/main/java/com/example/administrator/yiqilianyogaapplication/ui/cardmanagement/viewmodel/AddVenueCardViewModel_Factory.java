/*
 * Builds AddVenueCardViewModel instances for Dagger by taking an HttpService from the injected
 * provider and passing it to the constructor. get() is the instance path, create() wraps a
 * provider, and newInstance() builds directly from an HttpService the caller already has.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVenueCardViewModel_Factory implements Factory<AddVenueCardViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public AddVenueCardViewModel_Factory(Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    /**
     * Each call asks the provider again and builds a fresh ViewModel.
     */
    @Override
    public AddVenueCardViewModel get() {
        return newInstance(httpServiceProvider.get());
    }

    public static AddVenueCardViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
        return new AddVenueCardViewModel_Factory(httpServiceProvider);
    }

    public static AddVenueCardViewModel newInstance(HttpService httpService) {
        return new AddVenueCardViewModel(httpService);
    }
}
