/*
 * Registers ChooseIssueCardViewModel with Hilt's view-model maps, keyed by its class. BindsModule
 * adds the instance binding, and KeyModule adds the same class key to the key set used to
 * recognize injectable view models.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseIssueCardViewModel_HiltModules {
  private ChooseIssueCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseIssueCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChooseIssueCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseIssueCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the class key is what matters.
      return true;
    }
  }
}
