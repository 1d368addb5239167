/*
 * Builds SchoolAndMajorViewModel objects for Dagger. create() wraps a SavedStateHandle provider in
 * a factory. Each get() call draws a handle from that provider and hands it to newInstance, which
 * runs the view model constructor.
 */
package com.solrebex.moduleinfoinquiry.ui.school_and_major;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchoolAndMajorViewModel_Factory implements Factory<SchoolAndMajorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SchoolAndMajorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SchoolAndMajorViewModel get() {
    // A new handle is requested for each get(), because the provider is not cached here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SchoolAndMajorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SchoolAndMajorViewModel_Factory(savedStateHandleProvider);
  }

  public static SchoolAndMajorViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SchoolAndMajorViewModel(savedStateHandle);
  }
}
