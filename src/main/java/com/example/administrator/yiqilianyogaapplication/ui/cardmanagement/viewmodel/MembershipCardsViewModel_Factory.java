/*
 * Dagger factory for MembershipCardsViewModel. It stores a provider of HttpService and obtains the
 * service from it whenever get() runs. The service is then passed to newInstance(), which calls
 * the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipCardsViewModel_Factory implements Factory<MembershipCardsViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public MembershipCardsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    @Override
    public MembershipCardsViewModel get() {
        return newInstance(httpServiceProvider.get());
    }

    /**
     * Static entry point that wraps a provider; nothing is resolved until get() is called.
     */
    public static MembershipCardsViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
        return new MembershipCardsViewModel_Factory(httpServiceProvider);
    }

    public static MembershipCardsViewModel newInstance(HttpService httpService) {
        return new MembershipCardsViewModel(httpService);
    }
}
