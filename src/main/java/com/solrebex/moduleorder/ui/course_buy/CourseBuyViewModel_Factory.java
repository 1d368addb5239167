/*
 * Builds CourseBuyViewModel instances: get() takes a SavedStateHandle from the stored provider and
 * passes it to newInstance, which calls the constructor, while create() wraps a provider in a new
 * factory.
 */
package com.solrebex.moduleorder.ui.course_buy;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourseBuyViewModel_Factory implements Factory<CourseBuyViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CourseBuyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CourseBuyViewModel get() {
    // Nothing is cached, so each get() call constructs a separate view model with a freshly
    // requested handle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CourseBuyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CourseBuyViewModel_Factory(savedStateHandleProvider);
  }

  public static CourseBuyViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CourseBuyViewModel(savedStateHandle);
  }
}
