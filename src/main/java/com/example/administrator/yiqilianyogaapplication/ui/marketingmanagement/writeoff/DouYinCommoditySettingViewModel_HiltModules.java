/*
 * Ties DouYinCommoditySettingViewModel into Hilt's view-model lookup. BindsModule maps the view
 * model's class key to the instance, upcast to ViewModel. KeyModule enters the same class key into
 * a key set. The two entries must share that key, or the view model cannot be resolved by class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DouYinCommoditySettingViewModel_HiltModules {
  private DouYinCommoditySettingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * The private constructor blocks subclassing of this abstract module from outside.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        DouYinCommoditySettingViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DouYinCommoditySettingViewModel vm);
  }

  @Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        DouYinCommoditySettingViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks membership of the class key in the set.
      return true;
    }
  }
}
