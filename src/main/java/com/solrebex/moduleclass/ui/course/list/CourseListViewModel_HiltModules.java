/*
 * Registers CourseListViewModel in two maps keyed by its class: BindsModule maps the key to the
 * view model itself as a ViewModel, and KeyModule maps the same key to true, marking the class as
 * present.
 */
package com.solrebex.moduleclass.ui.course.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseListViewModel_HiltModules {
  private CourseListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data, and only the presence of the key in the key-set map matters.
      return true;
    }
  }
}
