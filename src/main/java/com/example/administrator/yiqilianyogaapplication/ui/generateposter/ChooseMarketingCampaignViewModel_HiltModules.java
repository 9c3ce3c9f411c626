/*
 * Registers ChooseMarketingCampaignViewModel with Hilt's view-model maps through two Dagger
 * modules. BindsModule binds the injected view model as a ViewModel under its class key, and
 * KeyModule supplies true for the same key in the key-set map, so Hilt finds the class in both.
 * The holder and module classes have private constructors, so none of them can be instantiated.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseMarketingCampaignViewModel_HiltModules {
  private ChooseMarketingCampaignViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ChooseMarketingCampaignViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChooseMarketingCampaignViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMarketingCampaignViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
