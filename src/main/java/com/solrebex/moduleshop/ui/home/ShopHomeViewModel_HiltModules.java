/*
 * Registers ShopHomeViewModel in Hilt's ViewModel map. BindsModule maps the class key to the
 * ViewModel. KeyModule adds that same key to the key set with the value true.
 */
package com.solrebex.moduleshop.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopHomeViewModel_HiltModules {
  private ShopHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as a ViewModel under a lazy class key, which is held by name so the
     * class is not loaded until lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShopHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true. Only the key is meaningful, since it records that the class is
     * present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShopHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
