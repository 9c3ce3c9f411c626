/*
 * Registers IssueMembershipCardViewModel in two Hilt view-model maps keyed by its class.
 * BindsModule maps the class to the instance binding, and KeyModule records the class in the key
 * set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IssueMembershipCardViewModel_HiltModules {
  private IssueMembershipCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than Provides: the view model's constructor binding is reused, so no method
     * body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IssueMembershipCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(IssueMembershipCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IssueMembershipCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
