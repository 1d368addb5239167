/*
 * Hilt modules that register MessageBoardAddViewModel. BindsModule puts the view model into the
 * ViewModel map under its lazy class key, and KeyModule enters the same key with true into the
 * key-set map.
 */
package com.solrebex.moduleclass.ui.messageboard.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor blocks instantiation, so the class only groups the two nested modules.
 */
public final class MessageBoardAddViewModel_HiltModules {
  private MessageBoardAddViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessageBoardAddViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageBoardAddViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageBoardAddViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key carries the meaning here, and the constant true is just the stored value.
      return true;
    }
  }
}
