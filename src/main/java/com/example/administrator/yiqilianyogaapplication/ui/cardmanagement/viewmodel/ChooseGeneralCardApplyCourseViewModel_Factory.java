/*
 * Constructs ChooseGeneralCardApplyCourseViewModel for Dagger from a single HttpService
 * dependency. The constructor only stores the provider, and the dependency is resolved later,
 * inside get(). newInstance() performs the actual construction, so it can also be called with an
 * HttpService already in hand.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseGeneralCardApplyCourseViewModel_Factory implements Factory<ChooseGeneralCardApplyCourseViewModel> {
    private final Provider<HttpService> httpServiceProvider;

    public ChooseGeneralCardApplyCourseViewModel_Factory(
            Provider<HttpService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    @Override
    public ChooseGeneralCardApplyCourseViewModel get() {
        return newInstance(httpServiceProvider.get());
    }

    /**
     * Static creation path that wraps the given provider without resolving it.
     */
    public static ChooseGeneralCardApplyCourseViewModel_Factory create(
            Provider<HttpService> httpServiceProvider) {
        return new ChooseGeneralCardApplyCourseViewModel_Factory(httpServiceProvider);
    }

    public static ChooseGeneralCardApplyCourseViewModel newInstance(HttpService httpService) {
        return new ChooseGeneralCardApplyCourseViewModel(httpService);
    }
}
