/*
 * Registers CompleteInfoViewModel with Hilt's view-model maps under a lazy class key. BindsModule
 * maps that key to the injected instance typed as ViewModel. KeyModule adds the same key to the
 * key set with the value true. Private constructors keep the holder classes from being
 * instantiated.
 */
package com.solrebex.moduleinfoinquiry.ui.complete_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompleteInfoViewModel_HiltModules {
  private CompleteInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompleteInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompleteInfoViewModel viewmodel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompleteInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
