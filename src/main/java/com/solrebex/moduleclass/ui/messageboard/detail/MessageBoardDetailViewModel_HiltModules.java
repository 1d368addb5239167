/*
 * Registers MessageBoardDetailViewModel with Hilt's view model maps under its class key.
 * BindsModule maps that key to the view model binding, and KeyModule adds the same key to the key
 * set with the value true.
 */
package com.solrebex.moduleclass.ui.messageboard.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessageBoardDetailViewModel_HiltModules {
  private MessageBoardDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of provides, so this map entry reuses the existing binding that constructs
     * MessageBoardDetailViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MessageBoardDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageBoardDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageBoardDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
