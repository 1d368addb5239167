/*
 * Registers MessageBoardListViewModel with Hilt under its class key. BindsModule maps the key to
 * the view model binding, and KeyModule puts the same key into the key set with the value true.
 */
package com.solrebex.moduleclass.ui.messageboard.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessageBoardListViewModel_HiltModules {
  private MessageBoardListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value reuses the binding that constructs MessageBoardListViewModel rather than
     * defining a new one.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MessageBoardListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageBoardListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageBoardListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
