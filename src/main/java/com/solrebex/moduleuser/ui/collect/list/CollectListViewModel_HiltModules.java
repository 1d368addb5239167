/*
 * Registers CollectListViewModel with Hilt's view model map in two parts: BindsModule maps the
 * class key to the instance typed as ViewModel, and KeyModule enters the same class key into the
 * key set.
 */
package com.solrebex.moduleuser.ui.collect.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CollectListViewModel_HiltModules {
  private CollectListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CollectListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the entry only records that the CollectListViewModel key exists.
      return true;
    }
  }
}
