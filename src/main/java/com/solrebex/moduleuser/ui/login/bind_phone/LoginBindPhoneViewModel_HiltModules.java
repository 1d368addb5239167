/*
 * Hilt modules that register LoginBindPhoneViewModel. BindsModule binds it as a ViewModel into the
 * Hilt view-model map. KeyModule adds a true entry under the same class key to the key set, so
 * both maps share that key.
 */
package com.solrebex.moduleuser.ui.login.bind_phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginBindPhoneViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private LoginBindPhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginBindPhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginBindPhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginBindPhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
