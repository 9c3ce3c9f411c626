/*
 * Builds MembershipCardsSearchViewModel for Dagger, depending only on HttpService. create() and
 * the constructor keep the provider, get() resolves it on each call, and newInstance() runs the
 * constructor with the resolved service.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipCardsSearchViewModel_Factory implements Factory<MembershipCardsSearchViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public MembershipCardsSearchViewModel_Factory(Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    /**
     * Each call yields a separate ViewModel, since nothing here caches the result.
     */
    @Override
    public MembershipCardsSearchViewModel get() {
        return newInstance(httpServiceProvider.get());
    }

    public static MembershipCardsSearchViewModel_Factory create(
            Provider<HttpService> httpServiceProvider) {
        return new MembershipCardsSearchViewModel_Factory(httpServiceProvider);
    }

    public static MembershipCardsSearchViewModel newInstance(HttpService httpService) {
        return new MembershipCardsSearchViewModel(httpService);
    }
}
