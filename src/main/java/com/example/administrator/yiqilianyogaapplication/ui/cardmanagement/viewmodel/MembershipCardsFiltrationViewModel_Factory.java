/*
 * Creates MembershipCardsFiltrationViewModel instances for Dagger. The HttpService provider is
 * stored at construction and resolved on each get(). The result goes to newInstance(), which can
 * also be called directly when an HttpService is already available.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipCardsFiltrationViewModel_Factory implements Factory<MembershipCardsFiltrationViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public MembershipCardsFiltrationViewModel_Factory(Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    /**
     * Deferring the provider's get() to this point means the HttpService is looked up only when a
     * ViewModel is actually requested.
     */
    @Override
    public MembershipCardsFiltrationViewModel get() {
        return newInstance(httpServiceProvider.get());
    }

    public static MembershipCardsFiltrationViewModel_Factory create(
            Provider<HttpService> httpServiceProvider) {
        return new MembershipCardsFiltrationViewModel_Factory(httpServiceProvider);
    }

    public static MembershipCardsFiltrationViewModel newInstance(HttpService httpService) {
        return new MembershipCardsFiltrationViewModel(httpService);
    }
}
