/*
 * Produces ChooseMarketingCampaignViewModel objects for Dagger from an HttpService provider held
 * in a final field. get requests a service from the provider each time and passes it to
 * newInstance, which runs the constructor, so repeated calls give distinct view models. The static
 * create builds a factory around a provider, and newInstance can be called directly when an
 * HttpService is already in hand.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseMarketingCampaignViewModel_Factory implements Factory<ChooseMarketingCampaignViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ChooseMarketingCampaignViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChooseMarketingCampaignViewModel get() {
    // Any exception from the provider reaches the caller unchanged, and no view model is built.
    return newInstance(httpServiceProvider.get());
  }

  public static ChooseMarketingCampaignViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new ChooseMarketingCampaignViewModel_Factory(httpServiceProvider);
  }

  public static ChooseMarketingCampaignViewModel newInstance(HttpService httpService) {
    return new ChooseMarketingCampaignViewModel(httpService);
  }
}
