/*
 * Creates ClassHomeViewModel instances from a SavedStateHandle provider: each get asks for a
 * handle and wraps it in a new view model through newInstance.
 */
package com.solrebex.moduleclass.ui.class_home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassHomeViewModel_Factory implements Factory<ClassHomeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ClassHomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClassHomeViewModel get() {
    // The handle is fetched on each call, so each view model gets whatever the provider returns at
    // that time.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ClassHomeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClassHomeViewModel_Factory(savedStateHandleProvider);
  }

  public static ClassHomeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ClassHomeViewModel(savedStateHandle);
  }
}
