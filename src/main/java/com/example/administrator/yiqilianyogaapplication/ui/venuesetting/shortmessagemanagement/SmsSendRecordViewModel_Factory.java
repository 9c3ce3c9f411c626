/*
 * Supplies SmsSendRecordViewModel objects to Dagger. get() resolves an HttpService from the stored
 * provider and forwards it to newInstance, which calls the constructor, so every call yields a new
 * view model. create() builds the factory from a provider, and newInstance serves callers holding
 * an HttpService already.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsSendRecordViewModel_Factory implements Factory<SmsSendRecordViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public SmsSendRecordViewModel_Factory(Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    @Override
    public SmsSendRecordViewModel get() {
        return newInstance(httpServiceProvider.get());
    }

    public static SmsSendRecordViewModel_Factory create(
            Provider<HttpService> httpServiceProvider) {
        return new SmsSendRecordViewModel_Factory(httpServiceProvider);
    }

    public static SmsSendRecordViewModel newInstance(HttpService httpService) {
        return new SmsSendRecordViewModel(httpService);
    }
}
