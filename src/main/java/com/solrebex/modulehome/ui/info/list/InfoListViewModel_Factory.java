/*
 * Builds InfoListViewModel instances from a provided SavedStateHandle. get resolves the provider
 * on every call and hands the handle to newInstance, so no view model is cached here and each call
 * returns a new one.
 */
package com.solrebex.modulehome.ui.info.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoListViewModel_Factory implements Factory<InfoListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InfoListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InfoListViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static InfoListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InfoListViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the provider when the caller already has a SavedStateHandle.
   */
  public static InfoListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new InfoListViewModel(savedStateHandle);
  }
}
