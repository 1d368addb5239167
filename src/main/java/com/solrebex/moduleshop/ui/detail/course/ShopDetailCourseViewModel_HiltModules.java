/*
 * Registers ShopDetailCourseViewModel in Hilt's ViewModel map. BindsModule maps the class key to
 * the ViewModel instance. KeyModule contributes the same key to the key set, paired with true.
 */
package com.solrebex.moduleshop.ui.detail.course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopDetailCourseViewModel_HiltModules {
  private ShopDetailCourseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel to its ViewModel supertype under a lazy class key. The key is
     * held as a name, so the class loads only when it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShopDetailCourseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopDetailCourseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The entry exists only so its key appears in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShopDetailCourseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
