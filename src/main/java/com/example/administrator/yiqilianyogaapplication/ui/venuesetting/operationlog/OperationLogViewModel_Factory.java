/*
 * Builds OperationLogViewModel objects for Dagger. get() asks the stored provider for an
 * HttpService and hands it to newInstance, which runs the constructor. create() wraps a provider
 * in a new factory, and newInstance also serves callers that already hold an HttpService.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationLogViewModel_Factory implements Factory<OperationLogViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public OperationLogViewModel_Factory(Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    @Override
    public OperationLogViewModel get() {
        // newInstance calls the constructor, so each get() call yields a fresh view model.
        return newInstance(httpServiceProvider.get());
    }

    public static OperationLogViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
        return new OperationLogViewModel_Factory(httpServiceProvider);
    }

    public static OperationLogViewModel newInstance(HttpService httpService) {
        return new OperationLogViewModel(httpService);
    }
}
