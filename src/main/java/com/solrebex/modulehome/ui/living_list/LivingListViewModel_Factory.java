/*
 * Builds LivingListViewModel instances from a provided SavedStateHandle. get resolves the provider
 * on every call and hands the handle to newInstance, so no view model is cached here and each call
 * returns a new one.
 */
package com.solrebex.modulehome.ui.living_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LivingListViewModel_Factory implements Factory<LivingListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LivingListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LivingListViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static LivingListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LivingListViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the provider when the caller already has a SavedStateHandle.
   */
  public static LivingListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LivingListViewModel(savedStateHandle);
  }
}
