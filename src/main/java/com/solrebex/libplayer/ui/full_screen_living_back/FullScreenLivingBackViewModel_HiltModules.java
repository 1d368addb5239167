/*
 * Registers FullScreenLivingBackViewModel with Hilt's view model lookup using two Dagger modules.
 * BindsModule maps the class key to the view model, and KeyModule adds the same key to a key set.
 */
package com.solrebex.libplayer.ui.full_screen_living_back;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FullScreenLivingBackViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private FullScreenLivingBackViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FullScreenLivingBackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FullScreenLivingBackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FullScreenLivingBackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence in the key set; the class key carried by the annotation is
      // what registers the view model.
      return true;
    }
  }
}
