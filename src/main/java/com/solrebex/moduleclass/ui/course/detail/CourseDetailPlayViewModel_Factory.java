/*
 * Builds CourseDetailPlayViewModel instances from a SavedStateHandle provider: get asks the
 * provider for a handle and passes it to newInstance, which calls the constructor, and create is
 * the static entry point that wraps the provider.
 */
package com.solrebex.moduleclass.ui.course.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourseDetailPlayViewModel_Factory implements Factory<CourseDetailPlayViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CourseDetailPlayViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CourseDetailPlayViewModel get() {
    // Each get call produces a new view model, and nothing is cached here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CourseDetailPlayViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CourseDetailPlayViewModel_Factory(savedStateHandleProvider);
  }

  public static CourseDetailPlayViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CourseDetailPlayViewModel(savedStateHandle);
  }
}
