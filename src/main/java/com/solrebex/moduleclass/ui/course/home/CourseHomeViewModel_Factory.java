/*
 * Builds CourseHomeViewModel instances: get obtains a SavedStateHandle from the stored provider
 * and passes it to newInstance, which invokes the constructor, and create wraps a provider in a
 * new factory.
 */
package com.solrebex.moduleclass.ui.course.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourseHomeViewModel_Factory implements Factory<CourseHomeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CourseHomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CourseHomeViewModel get() {
    // No caching happens here, so every get call yields a separate view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CourseHomeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CourseHomeViewModel_Factory(savedStateHandleProvider);
  }

  public static CourseHomeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CourseHomeViewModel(savedStateHandle);
  }
}
