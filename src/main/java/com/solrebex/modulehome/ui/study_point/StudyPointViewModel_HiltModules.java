/*
 * Registers StudyPointViewModel in the two maps marked by HiltViewModelMap. BindsModule maps the
 * class key to the view model itself as a ViewModel. KeyModule puts true under the same key in the
 * key-set map, so the keys can be read without building the view model.
 */
package com.solrebex.modulehome.ui.study_point;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudyPointViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private StudyPointViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudyPointViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudyPointViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudyPointViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
