/*
 * Creates ChooseCardApplyCourseViewModel objects on Dagger's behalf: get() fetches an HttpService
 * from the stored provider and hands it to newInstance(), which calls the constructor. create() is
 * the static entry point that pairs a new factory with a provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCardApplyCourseViewModel_Factory implements Factory<ChooseCardApplyCourseViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public ChooseCardApplyCourseViewModel_Factory(Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    /**
     * Nothing is cached here, so every get() resolves the dependency again and returns a new
     * ViewModel.
     */
    @Override
    public ChooseCardApplyCourseViewModel get() {
        return newInstance(httpServiceProvider.get());
    }

    public static ChooseCardApplyCourseViewModel_Factory create(
            Provider<HttpService> httpServiceProvider) {
        return new ChooseCardApplyCourseViewModel_Factory(httpServiceProvider);
    }

    public static ChooseCardApplyCourseViewModel newInstance(HttpService httpService) {
        return new ChooseCardApplyCourseViewModel(httpService);
    }
}
