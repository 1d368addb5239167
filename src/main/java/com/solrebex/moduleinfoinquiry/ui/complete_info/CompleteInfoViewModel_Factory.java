/*
 * Builds CompleteInfoViewModel instances for Dagger. Each get call pulls a SavedStateHandle from
 * the stored provider and passes it to the view-model constructor through newInstance. create
 * wraps a provider, and newInstance builds directly for a caller that already holds a handle.
 */
package com.solrebex.moduleinfoinquiry.ui.complete_info;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompleteInfoViewModel_Factory implements Factory<CompleteInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CompleteInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CompleteInfoViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CompleteInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CompleteInfoViewModel_Factory(savedStateHandleProvider);
  }

  public static CompleteInfoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CompleteInfoViewModel(savedStateHandle);
  }
}
