/*
 * Registers LivingListViewModel in Hilt's view-model map in two parts. BindsModule maps the
 * LivingListViewModel class key to the bound instance, and KeyModule adds the same class key to
 * the key set with a boolean value.
 */
package com.solrebex.modulehome.ui.living_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LivingListViewModel_HiltModules {
  private LivingListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LivingListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LivingListViewModel livingListViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LivingListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }
}
