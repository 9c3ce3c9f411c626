/*
 * Presents ChooseMarketingCampaignViewModel's KeyModule.provide to Dagger as a Factory<Boolean>.
 * get returns the boxed result of the static provide, which only forwards to the module method.
 * The factory has no fields, so create always hands out the one instance stored in a nested holder
 * class, initialized by the JVM on first access.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseMarketingCampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMarketingCampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMarketingCampaignViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChooseMarketingCampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMarketingCampaignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
