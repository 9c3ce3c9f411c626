/*
 * Gives Dagger a way to build DeleteCardVerificationViewModel. The factory keeps the provider
 * passed to create() or the constructor. Each get() resolves an HttpService from that provider and
 * passes it to newInstance(), which invokes the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCardVerificationViewModel_Factory implements Factory<DeleteCardVerificationViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public DeleteCardVerificationViewModel_Factory(Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    /**
     * Returns a new ViewModel on every call; whether the HttpService is shared depends on how its
     * provider is bound.
     */
    @Override
    public DeleteCardVerificationViewModel get() {
        return newInstance(httpServiceProvider.get());
    }

    public static DeleteCardVerificationViewModel_Factory create(
            Provider<HttpService> httpServiceProvider) {
        return new DeleteCardVerificationViewModel_Factory(httpServiceProvider);
    }

    public static DeleteCardVerificationViewModel newInstance(HttpService httpService) {
        return new DeleteCardVerificationViewModel(httpService);
    }
}
