/*
 * Produces VenueBusinessStatisticsViewModel objects for Dagger. get() fetches an HttpService from
 * the held provider and passes it to newInstance, which invokes the constructor. create() wraps a
 * provider in a new factory, and newInstance also serves callers that already hold an HttpService.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueBusinessStatisticsViewModel_Factory implements Factory<VenueBusinessStatisticsViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public VenueBusinessStatisticsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    @Override
    public VenueBusinessStatisticsViewModel get() {
        // The provider is consulted on each call, and a new view model is constructed every time.
        return newInstance(httpServiceProvider.get());
    }

    public static VenueBusinessStatisticsViewModel_Factory create(
            Provider<HttpService> httpServiceProvider) {
        return new VenueBusinessStatisticsViewModel_Factory(httpServiceProvider);
    }

    public static VenueBusinessStatisticsViewModel newInstance(HttpService httpService) {
        return new VenueBusinessStatisticsViewModel(httpService);
    }
}
